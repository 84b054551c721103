package com.andrei1058.bedwars.api.events.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

// Stand-in for BedWars1058's PlayerXpGainEvent.
public class PlayerXpGainEvent extends PlayerEvent {

    public PlayerXpGainEvent(Player player) {
        super(player);
    }
}
