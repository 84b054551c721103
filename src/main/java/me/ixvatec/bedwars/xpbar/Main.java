/*
 * Enables an addon that keeps players' experience bars in step with BedWars data, for either a
 * BedWars1058 arena server or a BedWarsProxy lobby. On enable it stores the plugin instance and
 * detects the proxy setup. It then builds the config and registers listeners. The shared static
 * fields are read by Config and the listeners, so they must be filled before either is used.
 */
package me.ixvatec.bedwars.xpbar;

import com.andrei1058.bedwars.api.BedWars;

import me.ixvatec.bedwars.xpbar.configuration.Config;
import me.ixvatec.bedwars.xpbar.listeners.JoinEvent;
import me.ixvatec.bedwars.xpbar.listeners.KillDeathEvent;
import me.ixvatec.bedwars.xpbar.listeners.LevelupXpgainEvent;
import me.ixvatec.bedwars.xpbar.listeners.RejoinEvent;
import me.ixvatec.bedwars.xpbar.listeners.RespawnEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static handle to the running instance; it stays null until onEnable assigns it, and Config
     * reads it through getPlugin().
     */
    public static Main plugin;
    /**
     * BedWars1058 instance
     */
    public static BedWars bedWars;

    /**
     * True only when BedWarsProxy is loaded. It picks the config folder in Config and limits
     * registerEvents to the join listener.
     */
    public static boolean bungeeServer = false;

    @Override
    public void onEnable() {
        plugin = this;

        if (Bukkit.getPluginManager().getPlugin("BedWarsProxy") != null) {
            bungeeServer = true;
        }

        if(Main.bungeeServer){
            if (Bukkit.getPluginManager().getPlugin("BedWarsProxy") == null) {
                getLogger().severe(ChatColor.RED + "BedWarsProxy was not found. Disabling...");
                Bukkit.getPluginManager().disablePlugin(this);
                return;
            }
        }else {
            if (Bukkit.getPluginManager().getPlugin("BedWars1058") == null) {
                getLogger().severe(ChatColor.RED + "BedWars1058 was not found. Disabling...");
                Bukkit.getPluginManager().disablePlugin(this);
                return;
            }
            // The API object comes from Bukkit's services manager; if BedWars1058 registered no
            // provider, bedWars stays null and enabling continues.
            RegisteredServiceProvider<BedWars> registration = Bukkit.getServicesManager().getRegistration(BedWars.class);
            if (registration != null) {
                bedWars = registration.getProvider();
            }
        }

        // Must run after plugin and bungeeServer are set, because setupConfig reads both to find
        // its folder and build the header.
        Config.setupConfig();

        // Listeners read Config.config each time an event fires, so they are registered only once
        // the config exists.
        registerEvents();
        
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aBedWars1058 Xp Bar addon has been successfully enabled."));
    }

    @Override
    public void onDisable() {
        Bukkit.getPluginManager().disablePlugin(this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cBedWars1058 Xp Bar addon has been successfully disabled."));
    }

    /**
     * In proxy mode only the join listener is registered, because the other listeners handle
     * BedWars1058 player events.
     */
    private void registerEvents(){
        if(Main.bungeeServer){
            Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
            return;
        }

        Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
        Bukkit.getPluginManager().registerEvents(new KillDeathEvent(), this);
        Bukkit.getPluginManager().registerEvents(new LevelupXpgainEvent(), this);
        Bukkit.getPluginManager().registerEvents(new RejoinEvent(), this);
        Bukkit.getPluginManager().registerEvents(new RespawnEvent(), this);
    }

    public static Main getPlugin(){
        return plugin;
    }
}
