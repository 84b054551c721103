package org.bukkit;

// Stand-in for Bukkit's ChatColor.
public enum ChatColor {
    RED;

    @Override
    public String toString() {
        return "\u00a7c";
    }

    /**
     * Replaces every altColorChar, while Bukkit replaces it only before a valid color code.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replace(altColorChar, '\u00a7');
    }
}
