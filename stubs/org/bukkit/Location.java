package org.bukkit;

// Stand-in for Bukkit's Location, only passed on.
public class Location {
}
