package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's plug-in manager.
public class PluginManager {

    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final Set<JavaPlugin> enabled = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();

    public JavaPlugin loadPlugin(PluginDescriptionFile description) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugins.put(description.getName(), plugin);
        return plugin;
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void enablePlugin(JavaPlugin plugin) {
        if (enabled.add(plugin)) {
            plugin.onEnable();
        }
    }

    /**
     * Listeners stay registered here, while Bukkit unregisters a disabled plug-in's listeners.
     */
    public void disablePlugin(JavaPlugin plugin) {
        if (enabled.remove(plugin)) {
            plugin.onDisable();
        }
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Handler exceptions reach the caller wrapped by invoke; Bukkit logs them and goes on.
     */
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
