package com.andrei1058.bedwars.api.events.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

// Stand-in for BedWars1058's PlayerReSpawnEvent.
public class PlayerReSpawnEvent extends PlayerEvent {

    public PlayerReSpawnEvent(Player player) {
        super(player);
    }
}
