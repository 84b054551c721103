package com.andrei1058.bedwars;

import com.andrei1058.bedwars.api.levels.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the BedWars1058 plug-in and its levels.
public class BedWars extends JavaPlugin implements com.andrei1058.bedwars.api.BedWars {

    private static final Level levelSupport = new Level();

    @Override
    public void onEnable() {
        Bukkit.getServicesManager().register(com.andrei1058.bedwars.api.BedWars.class, this);
    }

    public static Level getLevelSupport() {
        return levelSupport;
    }
}
