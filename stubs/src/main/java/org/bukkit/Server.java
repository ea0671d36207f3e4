// Stands in for the Bukkit server API and for the server itself: a console that loads one
// plug-in, lets one player act on it line by line, and prints what happens.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface the server software implements, this class is the
 * console itself. The constructor reads plugin.yml from the given folder or jar, creates the main
 * class and enables it. act turns one typed line into a player change, an event run through the
 * PluginManager, or a command passed to onCommand when plugin.yml lists its label.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Object> commands;
    public final JavaPlugin plugin;
    public final Player player = new Player();
    public Sign sign;
    public final List<String> consoleMessages = new ArrayList<>();
    /** The server console: it holds every permission, as an operator does. */
    public final CommandSender console = new CommandSender() {
        public boolean hasPermission(String node) { return true; }

        public void sendMessage(String message) {
            consoleMessages.add(message);
            System.out.println("[console] " + message);
        }
    };

    /** Loads the part's plugin.yml and main class from its jar or classes folder, and enables it. */
    public Server(File part) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {part.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    /** Does what the player types on one line, and returns what the console shows of it. */
    public String act(String line) throws Exception {
        CommandSender sender = line.startsWith("console ") ? console : player;
        if (sender == console) line = line.substring(8);
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "perm":
                player.permissions.add(rest);
                return "";
            case "hurt":
                player.setHealth(1);
                player.setFoodLevel(1);
                return "";
            case "sign":
                String[] lines = {rest, "", "", ""};
                pluginManager.callEvent(new SignChangeEvent(player, lines));
                sign = new Sign(lines);
                return "Sign " + Arrays.toString(lines);
            case "click":
                Block block = new Block(sign != null ? sign : new BlockState());
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block, player.getItemInHand()));
                return "";
            case "air":
                if (player.getItemInHand().getType() == Material.AIR) return "Your hand is empty";
                Object before = player.launched;
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null, player.getItemInHand()));
                if (player.launched == before) return "";
                return "Fireball incendiary=" + player.launched.incendiary + " yield=" + player.launched.yield;
            case "hit":
                if (player.launched == null) return "No fireball launched";
                EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player.launched, 6);
                pluginManager.callEvent(hit);
                return "Damage " + hit.getDamage();
        }
        String label = words[0].startsWith("/") ? words[0].substring(1) : "";
        if (commands.keySet().stream().noneMatch(label::equalsIgnoreCase)) return "Unknown command";
        plugin.onCommand(sender, new Command(), label, rest.isEmpty() ? new String[0] : rest.split(" "));
        return "";
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                String shown = server.act(line);
                if (!shown.isEmpty()) System.out.println(shown);
            } catch (Exception e) {
                System.out.println("Error: " + (e.getCause() != null ? e.getCause() : e));
            }
            Player p = server.player;
            System.out.println("health=" + p.health + " food=" + p.foodLevel + " inventory=" + p.getInventory());
        }
        server.plugin.onDisable();
    }
}
