package org.bukkit;

// Stand-in for Bukkit's Sound (1.8 names).
public enum Sound {
    FIREWORK_BLAST
}
