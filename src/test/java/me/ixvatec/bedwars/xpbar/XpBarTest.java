/*
 * Runs the XpBar addon end to end on an in-process server. Each test deletes the plugins folder
 * and starts a fresh server with BedWars1058, BedWarsProxy or neither. It may write an admin
 * config, loads the addon from its plugin.yml, then fires events and advances the scheduler before
 * checking each player's XP level and bar. The level stores and Main.bungeeServer are static and
 * outlive a test, so each test sets the values it reads. Console output is checked through the
 * captured System.out.
 */
package me.ixvatec.bedwars.xpbar;

import static org.junit.jupiter.api.Assertions.*;

import com.andrei1058.bedwars.BedWars;
import com.andrei1058.bedwars.api.events.player.*;
import com.andrei1058.bedwars.api.levels.Level;
import com.andrei1058.bedwars.proxy.BedWarsProxy;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;

class XpBarTest {

    private static final Path CONFIG = Path.of("plugins/BedWars1058/Addons/XpBar/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final World world = new World("arena");
    private final Player steve = new Player(world);
    private final Player alex = new Player(world);
    private final Level levels = BedWars.getLevelSupport();
    private PluginManager plugins;

    @BeforeEach
    void clean() throws Exception {
        // Static, so a value left by an earlier test is reset here.
        Main.bungeeServer = false;
        Files.createDirectories(Path.of("plugins"));
        // Reverse order deletes each file before its parent directory, and the plugins root goes
        // too. createDirectories first keeps walk from failing when the folder is absent.
        Files.walk(Path.of("plugins")).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        // The console sender prints to System.out, so console messages land in out.
        System.setOut(new PrintStream(out, true));
    }

    private JavaPlugin start(Class<?> bedWars, String config) throws Exception {
        // Each call builds a new plugin manager, scheduler and services registry. A second start
        // in one test therefore drops the earlier addon's listeners and pending tasks, like a
        // server restart.
        Bukkit.startServer();
        plugins = Bukkit.getPluginManager();
        if (bedWars != null) {
            String name = bedWars == BedWars.class ? "BedWars1058" : "BedWarsProxy";
            plugins.enablePlugin(plugins.loadPlugin(new PluginDescriptionFile(name, bedWars.getName())));
        }
        if (config != null) {
            Files.createDirectories(CONFIG.getParent());
            // Written before the addon loads so it reads the admin's values; the flow mapping
            // given is nested under xp_bar.
            Files.writeString(CONFIG, "xp_bar: " + config);
        }
        JavaPlugin addon = plugins.loadPlugin(new PluginDescriptionFile(Main.class.getResourceAsStream("/plugin.yml")));
        plugins.enablePlugin(addon);
        return addon;
    }

    private void send(Object event, int ticks) throws Exception {
        plugins.callEvent(event);
        // The event's handlers run now; advancing the scheduler runs the tasks due within the
        // given ticks.
        Bukkit.getScheduler().runTicks(ticks);
    }

    private void sees(Player p, int level, float exp) {
        // Level and bar are compared as one string, so a failure shows both.
        assertEquals(level + " " + exp, p.getLevel() + " " + p.getExp());
    }

    @Test
    void startsWithBedWars1058() throws Exception {
        JavaPlugin addon = start(BedWars.class, null);
        assertSame(plugins.getPlugin("BedWars1058"), Main.bedWars);
        String config = Files.readString(CONFIG);
        assertTrue(config.startsWith("# BedWars1058-XpBar v1.0 made by [iXvatec].\n"));
        // Counts the indented "key: true" and "- all" lines, which are the default values written.
        assertEquals(15, config.lines().filter(l -> l.matches(" +(\\w+: true|- all)")).count());
        plugins.disablePlugin(addon);
        assertTrue(out.toString().endsWith("addon has been successfully disabled.\n"));
    }

    @Test
    void withoutBedWarsLogsAndDisables() throws Exception {
        // JavaPlugin.getLogger returns the logger named after the plug-in, so this handler sees
        // the addon's log. The StreamHandler buffers, hence the flush before reading.
        Logger logger = Logger.getLogger("BedWars1058-XpBar");
        StreamHandler log = new StreamHandler(out, new SimpleFormatter());
        logger.addHandler(log);
        start(null, null);
        log.flush();
        assertTrue(out.toString().contains("SEVERE: \u00a7cBedWars1058 was not found. Disabling..."), out.toString());
        assertTrue(out.toString().contains("successfully disabled."));
        assertFalse(Files.exists(Path.of("plugins")));
    }

    @Test
    void lobbyTakesProxyLevelOnJoinOnly() throws Exception {
        start(BedWarsProxy.class, null);
        assertTrue(Files.exists(Path.of("plugins/BedWarsProxy/Addons/XpBar/config.yml")));
        // Level 4 with 1 of 4 XP gives a bar of 1/4 = 0.25.
        BedWarsProxy.getLevelManager().setLevel(steve, 4, 1, 4);
        send(new PlayerJoinEvent(steve), 20);
        sees(steve, 4, 0.25f);
        BedWarsProxy.getLevelManager().setLevel(steve, 5, 1, 2);
        // The proxy now reports 5 and 1/2, but the bar stays 4 and 0.25 after a kill: only the
        // join read the proxy levels.
        send(new PlayerKillEvent(steve, alex), 20);
        sees(steve, 4, 0.25f);
    }

    @Test
    void eachEventUpdatesOneSecondLaterAndLevelUpLaunchesFirework() throws Exception {
        start(BedWars.class, null);
        int level = 0;
        for (Object event : List.of(new PlayerJoinEvent(steve), new PlayerReJoinEvent(steve), new PlayerReSpawnEvent(steve),
                new PlayerXpGainEvent(steve), new PlayerLevelUpEvent(steve))) {
            // ++level runs before the second argument is read, so the first pass sets level 1, XP
            // 1 of 8.
            levels.setLevel(steve, ++level, level, 8);
            send(event, 19);
            // After 19 ticks the previous values still show (0 and 0.0 on the first pass); the
            // 20th tick brings level 1 and bar 1/8 = 0.125.
            sees(steve, level - 1, (level - 1) / 8f);
            Bukkit.getScheduler().runTicks(1);
            sees(steve, level, level / 8f);
        }
        // Over all five events the world holds one firework and one blast sound.
        Firework firework = world.getFireworks().get(0);
        assertSame(steve.getLocation(), firework.getLocation());
        assertEquals(List.of(Color.RED, Color.WHITE), firework.getFireworkMeta().getEffects().get(0).getColors());
        assertEquals(1, firework.getFireworkMeta().getPower());
        assertEquals(List.of(Sound.FIREWORK_BLAST), world.getSounds());
        // The world object is shared, so the count staying at 1 means this level-up added no
        // firework right away.
        start(BedWars.class, "{level: {update_events: {levelup_xpgain_fireworks: false}}}");
        send(new PlayerLevelUpEvent(steve), 0);
        assertEquals(1, world.getFireworks().size());
    }

    @Test
    void killUpdatesKillerAndVictimEvenWithoutKiller() throws Exception {
        start(BedWars.class, null);
        levels.setLevel(steve, 3, 1, 2);
        levels.setLevel(alex, 6, 3, 4);
        // The constructor takes the victim first: alex is the victim and steve the killer. Steve
        // gets bar 1/2 = 0.5 and alex 3/4 = 0.75.
        send(new PlayerKillEvent(alex, steve), 20);
        sees(steve, 3, 0.5f);
        sees(alex, 6, 0.75f);
        levels.setLevel(alex, 7, 1, 4);
        // With no killer the victim is still updated (1/4 = 0.25), and the console shows the
        // null-player message.
        send(new PlayerKillEvent(alex, null), 20);
        sees(alex, 7, 0.25f);
        assertTrue(out.toString().contains("[BedWars1058-XpBar] Event's player is null"));
    }

    @Test
    void configAsAdminEditsItSurvivesRestart() throws Exception {
        levels.setLevel(steve, 2, 1, 2);
        // Each pair is an edit and the level expected after a join. The bar should read 1/2 = 0.5
        // when that level is 0, else 0. The player is in world "arena", so the first edit leaves
        // the level unset but still sets the bar.
        for (String[] edit : new String[][]{{"{level: {worlds: [lobby]}, experience: {worlds: [arena]}}", "0"},
                {"{level: {update_events: {join: false}}}", "0"}, {"{level: {enabled: false}}", "0"}, {"{experience: {enabled: false}}", "2"}}) {
            start(BedWars.class, edit[0]);
            // The second start passes no config, so the addon reloads the file the first start
            // wrote, checking that the edit survives a restart.
            start(BedWars.class, null);
            // Cleared so that only what the addon sets after the join shows.
            steve.setLevel(0);
            steve.setExp(0);
            send(new PlayerJoinEvent(steve), 20);
            sees(steve, Integer.parseInt(edit[1]), edit[1].equals("0") ? 0.5f : 0);
        }
    }
}
