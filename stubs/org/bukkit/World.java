package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Firework;

// Stand-in for a Bukkit World: keeps fireworks spawned and sounds played.
public class World {

    private final String name;
    private final List<Firework> fireworks = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Ignores type and always makes a Firework; Bukkit spawns the requested entity type.
     */
    public Firework spawn(Location location, Class<Firework> type) {
        Firework firework = new Firework(location);
        fireworks.add(firework);
        return firework;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public List<Firework> getFireworks() {
        return fireworks;
    }

    public List<Sound> getSounds() {
        return sounds;
    }
}
