package com.andrei1058.bedwars.api.levels;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

// Stand-in for a BedWars level source: each player's level and XP, as set.
public class Level {

    private final Map<Player, int[]> levels = new HashMap<>();

    public void setLevel(Player player, int level, int currentXp, int requiredXp) {
        levels.put(player, new int[]{level, currentXp, requiredXp});
    }

    public int getPlayerLevel(Player player) {
        return levels.get(player)[0];
    }

    public int getCurrentXp(Player player) {
        return levels.get(player)[1];
    }

    public int getRequiredXp(Player player) {
        return levels.get(player)[2];
    }
}
