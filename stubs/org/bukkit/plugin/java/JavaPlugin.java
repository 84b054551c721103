package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

// Stand-in for Bukkit's JavaPlugin.
public abstract class JavaPlugin {

    private PluginDescriptionFile description;

    public final void init(PluginDescriptionFile description) {
        this.description = description;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * A plain logger named after the plug-in; Bukkit's adds a name prefix.
     */
    public Logger getLogger() {
        return Logger.getLogger(getName());
    }

    public String getName() {
        return description.getName();
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }
}
