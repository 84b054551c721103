package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

// Stand-in for a Bukkit Firework entity.
public class Firework {

    private final Location location;
    private FireworkMeta meta = new FireworkMeta();

    public Firework(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Returns the live meta, not a copy as in Bukkit.
     */
    public FireworkMeta getFireworkMeta() {
        return meta;
    }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta;
    }
}
