package org.bukkit;

// Stand-in for Bukkit's Color.
public enum Color {
    RED, WHITE
}
