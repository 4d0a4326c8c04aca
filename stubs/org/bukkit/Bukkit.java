// Stand-in for the Minecraft server: its Server, PluginManager and console; main starts it.
package org.bukkit;

import com.vexsoftware.votifier.model.VotifierEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static List<Player> online = new ArrayList<Player>();
    static List<Listener> listeners = new ArrayList<Listener>();

    public static Bukkit getServer() { return new Bukkit(); }
    public static Bukkit getConsoleSender() { return new Bukkit(); }
    public Bukkit getPluginManager() { return this; }
    public static Collection<Player> getOnlinePlayers() { return online; }
    public static Player getOfflinePlayer(String name) { return new Player(name); }
    /**
     * Prints to stdout only, where Bukkit sends the text to every online player and returns their
     * count.
     */
    public static void broadcastMessage(String text) { System.out.println(text); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Prints the command with a leading slash instead of running it, unlike Bukkit, which executes
     * it.
     */
    public void dispatchCommand(Bukkit sender, String command) { System.out.println("/" + command); }

    static void call(Object event) throws Exception {
        for (Listener l : listeners)
            for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
        plugin.dataFolder = new File("plugins", yml.get("name"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().split(" ", 4);
            if (w[0].equals("join")) { Player p = new Player(w[1]); online.add(p); call(new PlayerJoinEvent(p)); }
            if (w[0].equals("vote")) call(new VotifierEvent(w[1], w[3], w[2]));
        }
    }
}
