/*
 * Keeps one YAML file, name.yml under dir, in memory: the constructor creates the file when
 * missing and loads it, the getters read the loaded values, and save writes them back. Load and
 * save failures are logged as severe and never rethrown, so callers go on with whatever was
 * loaded.
 */
package me.ixvatec.bedwars.xpbar.configuration;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigHandler {

    private final JavaPlugin plugin;
    private final File file;
    private final YamlConfiguration yml = new YamlConfiguration();

    public ConfigHandler(JavaPlugin plugin, String name, String dir) {
        this.plugin = plugin;
        file = new File(dir, name + ".yml");
        try {
            // createNewFile leaves an existing file as it is, and throws if dir does not exist;
            // the catch below logs that.
            file.createNewFile();
            yml.load(file);
        } catch (Exception e) {
            plugin.getLogger().severe("Could not load " + file + ": " + e);
        }
    }

    public YamlConfiguration getYml() {
        return yml;
    }

    public void save() {
        try {
            yml.save(file);
        } catch (IOException e) {
            plugin.getLogger().severe("Could not save " + file + ": " + e);
        }
    }

    public boolean getBoolean(String path) {
        return yml.getBoolean(path);
    }

    public List<?> getList(String path) {
        return yml.getList(path);
    }
}
