package com.andrei1058.bedwars.api.events.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

// Stand-in for BedWars1058's PlayerReJoinEvent.
public class PlayerReJoinEvent extends PlayerEvent {

    public PlayerReJoinEvent(Player player) {
        super(player);
    }
}
