package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

// Stand-in for the Minecraft server's Bukkit API: one server in this JVM.
public final class Bukkit {

    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static PluginManager pluginManager;
    private static ServicesManager servicesManager;
    private static BukkitScheduler scheduler;

    /**
     * Each call replaces every manager, dropping plug-ins, listeners, services and tasks; real
     * Bukkit sets its server only once.
     */
    public static void startServer() {
        pluginManager = new PluginManager();
        servicesManager = new ServicesManager();
        scheduler = new BukkitScheduler();
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ServicesManager getServicesManager() {
        return servicesManager;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }
}
