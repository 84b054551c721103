package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

// Stand-in for Bukkit's FireworkMeta.
public class FireworkMeta {

    private final List<FireworkEffect> effects = new ArrayList<>();
    private int power;

    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    public List<FireworkEffect> getEffects() {
        return effects;
    }

    /**
     * Takes any value; Bukkit rejects a power below 0 or above 127.
     */
    public void setPower(int power) {
        this.power = power;
    }

    public int getPower() {
        return power;
    }
}
