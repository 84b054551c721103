/*
 * Copies a player's BedWars level and XP progress onto the vanilla XP bar, and can spawn a red and
 * white firework with a blast sound at a player. The level comes from the proxy level manager when
 * Main.bungeeServer is set, otherwise from the standalone level support. Each update is scheduled
 * 20 ticks later and is skipped if its config toggle is off.
 */
package me.ixvatec.bedwars.xpbar.utils;

import com.andrei1058.bedwars.BedWars;
import com.andrei1058.bedwars.proxy.BedWarsProxy;

import me.ixvatec.bedwars.xpbar.Main;
import me.ixvatec.bedwars.xpbar.configuration.Config;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Sound;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

public class XpbarUtil {

    public static void updateLevel(Player p) {
        if (p != null) {
            // The enabled flag is read when the delayed task runs, not when it is scheduled.
            Bukkit.getScheduler().runTaskLater(Main.plugin, () -> {
                if (Config.config.getBoolean("xp_bar.level.enabled"))
                    if (Main.bungeeServer) {
                        p.setLevel(BedWarsProxy.getLevelManager().getPlayerLevel(p));
                    } else {
                        p.setLevel(BedWars.getLevelSupport().getPlayerLevel(p));
                    }
            }, 20L);
        } else {
            Bukkit.getConsoleSender().sendMessage("[" + Main.plugin.getName() + "] Event's player is null");
        }
    }

    public static void updateExp(Player p) {
        if (p != null) {
            Bukkit.getScheduler().runTaskLater(Main.plugin, () -> {
                if (Config.config.getBoolean("xp_bar.experience.enabled"))
                    if (Main.bungeeServer) {
                        // setExp expects a fraction of the bar, so the float cast makes the
                        // division fractional: 250 of 500 required XP fills it to 0.5.
                        p.setExp((float) BedWarsProxy.getLevelManager().getCurrentXp(p) / BedWarsProxy.getLevelManager().getRequiredXp(p));
                    } else {
                        p.setExp((float) BedWars.getLevelSupport().getCurrentXp(p) / BedWars.getLevelSupport().getRequiredXp(p));
                    }
            }, 20L);
        } else {
            Bukkit.getConsoleSender().sendMessage("[" + Main.plugin.getName() + "] Event's player is null");
        }
    }

    public static void sendfireworks(Player p) {
        Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
        FireworkMeta meta = firework.getFireworkMeta();
        meta.addEffect(
                FireworkEffect.builder()
                        .withColor(Color.RED)
                        .withColor(Color.WHITE)
                        .build());
        // Power 1 gives the rocket a short flight before it bursts.
        meta.setPower(1);
        firework.setFireworkMeta(meta);
        // A volume of 5 is heard farther away than the default of 1, and a pitch of 0.5 plays the
        // sound lower.
        p.getWorld().playSound(p.getLocation(), Sound.FIREWORK_BLAST, 5.0F, 0.5F);
    }

}
