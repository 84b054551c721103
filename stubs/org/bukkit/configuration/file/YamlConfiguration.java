package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bspfsystems.yamlconfiguration.configuration.InvalidConfigurationException;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

// Stand-in for Bukkit's YamlConfiguration: hands the work on to org.bspfsystems:yamlconfiguration.
public class YamlConfiguration {

    private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yml = new org.bspfsystems.yamlconfiguration.file.YamlConfiguration();

    public YamlConfigurationOptions options() {
        return yml.options();
    }

    public void addDefault(String path, Object value) {
        yml.addDefault(path, value);
    }

    public boolean getBoolean(String path) {
        return yml.getBoolean(path);
    }

    public List<?> getList(String path) {
        return yml.getList(path);
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        yml.load(file);
    }

    public void save(File file) throws IOException {
        yml.save(file);
    }
}
