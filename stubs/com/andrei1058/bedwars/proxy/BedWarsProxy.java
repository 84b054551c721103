package com.andrei1058.bedwars.proxy;

import com.andrei1058.bedwars.api.levels.Level;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the BedWarsProxy plug-in and its levels.
public class BedWarsProxy extends JavaPlugin {

    private static final Level levelManager = new Level();

    public static Level getLevelManager() {
        return levelManager;
    }
}
