package org.bukkit;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Bukkit's FireworkEffect; it is its own builder.
public class FireworkEffect {

    private final List<Color> colors = new ArrayList<>();

    public static FireworkEffect builder() {
        return new FireworkEffect();
    }

    public FireworkEffect withColor(Color color) {
        colors.add(color);
        return this;
    }

    /**
     * Returns this same mutable object; Bukkit builds a separate immutable effect.
     */
    public FireworkEffect build() {
        return this;
    }

    public List<Color> getColors() {
        return colors;
    }
}
