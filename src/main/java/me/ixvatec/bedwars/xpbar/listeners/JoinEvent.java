/*
 * Refreshes a player's level bar and experience bar when they join the server. Each bar is
 * refreshed only if its join toggle is on and the player's world passes that bar's worlds list.
 */
package me.ixvatec.bedwars.xpbar.listeners;

import me.ixvatec.bedwars.xpbar.configuration.Config;
import me.ixvatec.bedwars.xpbar.utils.XpbarUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    /**
     * HIGHEST priority runs after lower-priority handlers. The two bars are tested on their own,
     * so one can update while the other does not; a worlds list containing "all" accepts any
     * world.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void PlayerJoinEvent(PlayerJoinEvent e){
        Player p = e.getPlayer();
        if (Config.config.getBoolean("xp_bar.level.update_events.join") &&
                (Config.config.getList("xp_bar.level.worlds").contains("all") ||
                        Config.config.getList("xp_bar.level.worlds").contains(p.getWorld().getName()))) {

            XpbarUtil.updateLevel(p);
        }
        if (Config.config.getBoolean("xp_bar.experience.update_events.join") &&
                (Config.config.getList("xp_bar.experience.worlds").contains("all") ||
                        Config.config.getList("xp_bar.experience.worlds").contains(p.getWorld().getName()))) {

            XpbarUtil.updateExp(p);
        }
    }
}
