/*
 * Checks nothing, where Bukkit throws InvalidDescriptionException on a missing name, version or
 * main; getVersion may give null.
 */
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

// Stand-in for Bukkit's PluginDescriptionFile: a plug-in's plugin.yml.
public class PluginDescriptionFile {

    private final YamlConfiguration yml;

    public PluginDescriptionFile(InputStream stream) {
        yml = YamlConfiguration.loadConfiguration(new InputStreamReader(stream));
    }

    public PluginDescriptionFile(String name, String main) {
        yml = new YamlConfiguration();
        yml.set("name", name);
        yml.set("main", main);
    }

    public String getName() {
        return yml.getString("name");
    }

    public String getVersion() {
        return yml.getString("version");
    }

    public String getMain() {
        return yml.getString("main");
    }

    public List<String> getAuthors() {
        return yml.getStringList("authors");
    }

    public List<String> getDepend() {
        return yml.getStringList("depend");
    }

    public List<String> getSoftDepend() {
        return yml.getStringList("softdepend");
    }
}
