package example;

import com.andrei1058.bedwars.BedWars;
import com.andrei1058.bedwars.api.events.player.*;
import com.andrei1058.bedwars.api.levels.Level;
import com.andrei1058.bedwars.proxy.BedWarsProxy;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

// Plays the server's part: BedWars1058 (BedWarsProxy with "proxy"), the addon from plugin.yml, events.
public class ExampleServer {

    private static final World world = new World("arena");
    private static final Player steve = new Player(world);
    private static final Player alex = new Player(world);

    public static void main(String[] args) throws Exception {
        boolean proxy = args.length > 0 && args[0].equals("proxy");
        Bukkit.startServer();
        PluginManager plugins = Bukkit.getPluginManager();
        plugins.enablePlugin(plugins.loadPlugin(new PluginDescriptionFile(proxy ? "BedWarsProxy" : "BedWars1058",
                (proxy ? BedWarsProxy.class : BedWars.class).getName())));
        Level levels = proxy ? BedWarsProxy.getLevelManager() : BedWars.getLevelSupport();
        levels.setLevel(steve, 12, 300, 1000);
        levels.setLevel(alex, 7, 450, 900);

        JavaPlugin addon = plugins.loadPlugin(new PluginDescriptionFile(ExampleServer.class.getResourceAsStream("/plugin.yml")));
        plugins.enablePlugin(addon);
        plugins.callEvent(new PlayerJoinEvent(steve));
        plugins.callEvent(new PlayerJoinEvent(alex));
        print("Joined (BedWars: Steve 12, 300/1000 XP; Alex 7, 450/900 XP)");

        levels.setLevel(steve, 13, 50, 1100);
        plugins.callEvent(new PlayerKillEvent(alex, steve));
        plugins.callEvent(new PlayerLevelUpEvent(steve));
        print("Steve killed Alex, levelled up (BedWars: Steve 13, 50/1100 XP)");
        plugins.disablePlugin(addon);
    }

    private static void print(String when) {
        Bukkit.getScheduler().runTicks(20);
        System.out.println(when + ":\n  Steve: XP level " + steve.getLevel() + ", bar " + steve.getExp()
                + "\n  Alex: XP level " + alex.getLevel() + ", bar " + alex.getExp());
        for (Firework f : world.getFireworks()) {
            System.out.println("  Firework at Steve: " + (f.getLocation() == steve.getLocation()) + ", " + f.getFireworkMeta().getEffects().get(0).getColors());
        }
    }
}
