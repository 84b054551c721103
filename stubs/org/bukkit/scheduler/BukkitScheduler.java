package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's scheduler: a task runs once its ticks have run.
public class BukkitScheduler {

    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long tick;

    /**
     * Delays under 1 never run here; Bukkit runs them on the next tick.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }

    public void runTicks(int ticks) {
        for (int i = 0; i < ticks; i++) {
            List<Runnable> due = tasks.remove(++tick);
            if (due != null) {
                due.forEach(Runnable::run);
            }
        }
    }
}
