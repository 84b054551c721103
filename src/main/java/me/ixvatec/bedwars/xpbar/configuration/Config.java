/*
 * Creates and fills the addon's YAML config under the BedWars1058 or BedWarsProxy plugin folder,
 * chosen by Main.bungeeServer. The result is kept in a static handler that every listener queries
 * on each event. For each of the level and experience bars it holds a worlds list and one toggle
 * per update event.
 */
package me.ixvatec.bedwars.xpbar.configuration;

import java.io.File;
import java.util.Arrays;

import me.ixvatec.bedwars.xpbar.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

    public static ConfigHandler config;

    public static void setupConfig(){
        // Reads Main.bungeeServer, so it is only correct after Main.onEnable has finished
        // detection; with the proxy the path becomes plugins/BedWarsProxy/Addons/XpBar.
        String FOLDER = Main.bungeeServer ? "BedWarsProxy" : "BedWars1058";

        // mkdirs does nothing if the folders already exist, and its result is not checked.
        new File("plugins/"+FOLDER+"/Addons/XpBar").mkdirs();

        config = new ConfigHandler(Main.getPlugin(), "config", "plugins/"+FOLDER+"/Addons/XpBar");
        YamlConfiguration yml = config.getYml();

        // Config header (comment)
        yml.options().header(
                Main.getPlugin().getDescription().getName() + " v" + Main.getPlugin().getDescription().getVersion() + " made by " + Main.getPlugin().getDescription().getAuthors() + ".\n" +
                        "Dependencies: " + Main.getPlugin().getDescription().getDepend() + ".\n" +
                        "SoftDependencies: " + Main.getPlugin().getDescription().getSoftDepend() + ".\n" +
                        "Join my discord for support or suggestions: https://support.example/invite\n");

        yml.addDefault("xp_bar.level.enabled", true);
        // The entry "all" acts as a wildcard in the listeners, matching every world; other entries
        // are compared with exact world names.
        yml.addDefault("xp_bar.level.worlds", Arrays.asList("all"));
        yml.addDefault("xp_bar.level.update_events.join", true);
        yml.addDefault("xp_bar.level.update_events.kill_death", true);
        yml.addDefault("xp_bar.level.update_events.rejoin", true);
        yml.addDefault("xp_bar.level.update_events.respawn", true);
        yml.addDefault("xp_bar.level.update_events.levelup_xpgain", true);
        yml.addDefault("xp_bar.level.update_events.levelup_xpgain_fireworks", true);
        yml.addDefault("xp_bar.experience.enabled", true);
        yml.addDefault("xp_bar.experience.worlds", Arrays.asList("all"));
        yml.addDefault("xp_bar.experience.update_events.join", true);
        yml.addDefault("xp_bar.experience.update_events.kill_death", true);
        yml.addDefault("xp_bar.experience.update_events.rejoin", true);
        yml.addDefault("xp_bar.experience.update_events.respawn", true);
        yml.addDefault("xp_bar.experience.update_events.levelup_xpgain", true);

        // With copyDefaults on, any missing keys are written with the default values above when
        // saving, and values already in the file are kept.
        yml.options().copyDefaults(true);
        config.save();
    }
}
