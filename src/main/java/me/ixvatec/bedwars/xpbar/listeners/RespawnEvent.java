/*
 * Refreshes the level and experience bars when BedWars respawns a player. Each bar is gated by its
 * respawn toggle and its worlds list.
 */
package me.ixvatec.bedwars.xpbar.listeners;

import com.andrei1058.bedwars.api.events.player.PlayerReSpawnEvent;

import me.ixvatec.bedwars.xpbar.configuration.Config;
import me.ixvatec.bedwars.xpbar.utils.XpbarUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class RespawnEvent implements Listener {

    /**
     * The world is checked when the respawn event fires, and a worlds list containing "all" skips
     * the name match. Turning off one bar's respawn toggle leaves the other bar's update
     * unchanged.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void PlayerRespawnEvent(PlayerReSpawnEvent e){
        Player p = e.getPlayer();

        if (Config.config.getBoolean("xp_bar.level.update_events.respawn") &&
                (Config.config.getList("xp_bar.level.worlds").contains("all") ||
                        Config.config.getList("xp_bar.level.worlds").contains(p.getWorld().getName()))) {

            XpbarUtil.updateLevel(p);
        }
        if (Config.config.getBoolean("xp_bar.experience.update_events.respawn") &&
                (Config.config.getList("xp_bar.experience.worlds").contains("all") ||
                        Config.config.getList("xp_bar.experience.worlds").contains(p.getWorld().getName()))) {

            XpbarUtil.updateExp(p);
        }
    }
}
