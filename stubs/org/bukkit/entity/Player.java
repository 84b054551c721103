package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

// Stand-in for a Bukkit Player: keeps the XP level and bar set on it.
public class Player {

    private final World world;
    private final Location location = new Location();
    private int level;
    private float exp;

    public Player(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float getExp() {
        return exp;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }
}
