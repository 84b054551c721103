package com.andrei1058.bedwars.api.events.player;

import org.bukkit.entity.Player;

// Stand-in for BedWars1058's PlayerKillEvent.
public class PlayerKillEvent {

    private final Player victim;
    private final Player killer;

    public PlayerKillEvent(Player victim, Player killer) {
        this.victim = victim;
        this.killer = killer;
    }

    public Player getVictim() {
        return victim;
    }

    public Player getKiller() {
        return killer;
    }
}
