/*
 * Refreshes the level and experience bars of both players in a BedWars kill, each bar gated by its
 * kill_death toggle and worlds list.
 */
package me.ixvatec.bedwars.xpbar.listeners;

import com.andrei1058.bedwars.api.events.player.PlayerKillEvent;

import me.ixvatec.bedwars.xpbar.configuration.Config;
import me.ixvatec.bedwars.xpbar.utils.XpbarUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class KillDeathEvent implements Listener {

    /**
     * Only the victim's world is checked against the worlds list, and the killer is updated or
     * skipped along with the victim. If the level toggle is on and the list is ["all"],
     * updateLevel runs for both players even if they stand in different worlds.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void PlayerKillDeathEvent(PlayerKillEvent e){
        Player killer = e.getKiller();
        Player victim = e.getVictim();
        if (Config.config.getBoolean("xp_bar.level.update_events.kill_death") &&
                (Config.config.getList("xp_bar.level.worlds").contains("all") ||
                        Config.config.getList("xp_bar.level.worlds").contains(victim.getWorld().getName()))) {

            XpbarUtil.updateLevel(killer);
            XpbarUtil.updateLevel(victim);
        }
        if (Config.config.getBoolean("xp_bar.experience.update_events.kill_death") &&
                (Config.config.getList("xp_bar.experience.worlds").contains("all") ||
                        Config.config.getList("xp_bar.experience.worlds").contains(victim.getWorld().getName()))) {

            XpbarUtil.updateExp(killer);
            XpbarUtil.updateExp(victim);
        }
    }
}
