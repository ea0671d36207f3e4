/*
 * Bukkit entry point that registers the sign listener, ensures the config file exists and loads it
 * when enabled, and answers three commands. The Events field is built while the plugin object is
 * constructed, before onEnable registers it. Commands are told apart by the alias typed, and all
 * read values held statically by config.
 */
package com.gmail.thejoutt.viptec;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public static final Logger log = Logger.getLogger("Minecraft");

    /**
     * Created during construction with this plugin, which also sets the static Events.plugin
     * reference.
     */
    public Events Events = new Events(this);

    @Override
	public void onEnable(){

        log.log(Level.INFO, "VipTecnology has been Activated");
		
        PluginManager pm = getServer().getPluginManager();
        
        pm.registerEvents(Events, this);
        
        // On first run, save writes the default field values, so the load that follows reads those
        // defaults back.
        if(!config.configFile.exists())
        {
            config.save();
        }
        config.load();
	}
		
	@Override
    public void onDisable()
    {
        log.log(Level.INFO, "Vip`Tecnology has been Activated");
    }
    
    @Override
    public boolean onCommand (CommandSender sender, Command cmd, String label, String args[])
    {
        // Only /heal needs a Player sender; from the console, player is null and it is skipped.
        Player player = sender instanceof Player ? (Player) sender : null;
        // Only this alias is matched ignoring case; viptechr and heal must be typed in lower case.
        if(label.equalsIgnoreCase("VipTech"))
        {
            sender.sendMessage(ChatColor.RED + "------------------------");
            sender.sendMessage(ChatColor.BLUE + "VipTech 1.0");
            sender.sendMessage(ChatColor.RED + "------------------------");
            sender.sendMessage(ChatColor.GOLD + "By PluginAuthor");
            sender.sendMessage(ChatColor.RED + "------------------------");
            sender.sendMessage(ChatColor.AQUA + "Thaks for " + ChatColor.GOLD + config.ServerName + ChatColor.AQUA + " by using this plugin!");
            sender.sendMessage(ChatColor.RED + "------------------------");
        }
        
        if(label.equals("viptechr") && (sender.hasPermission("viptech.reload")))
        {
            // Re-reads the file without saving first, so edits made on disk replace the values in
            // memory.
            config.load();
            sender.sendMessage(ChatColor.BLUE + "The config has been reloaded");
        }
        // Needs both a player sender and the heal permission; others get no reply.
        if (label.equals("heal") && player != null && sender.hasPermission("viptech.heal"))
        {
              player.setHealth(20);
              player.setFoodLevel(20);
              player.sendMessage(ChatColor.GOLD + config.HealMessage1);
              player.sendMessage(ChatColor.RED + config.HealMessage2);
        }
        // Always true, so Bukkit never prints the command's usage text, even when nothing matched.
        return true;
    }
}
