/*
 * Plugin entry point. On enable it registers the Events listener, then makes sure the config file
 * exists before loading it. It also answers the VipTech info command, a config reload, and heal
 * and feed commands. Messages and the server name are read from config's static fields.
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

public class main extends JavaPlugin{
	
	public static final Logger log = Logger.getLogger("Minecraft");
	
	/**
	 * Built while the plugin object is constructed, passing this, so the listener has the plugin
	 * before onEnable runs; it receives events only after registration in onEnable.
	 */
	public Events Events = new Events(this);

	@Override
	public void onEnable() {
		log.log(Level.INFO, "VipTechnology has been Activated");
		PluginManager manager = getServer().getPluginManager();
		manager.registerEvents(this.Events, this);
		// Saving when the file is missing writes one, so the load that follows always has a file
		// to read.
		if(!config.configFile.exists()) {
            config.save();
		}
		config.load();
	}
	
	@Override
	public void onDisable() {
		log.log(Level.INFO, "Vip`Technology has been Activated");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Null for console senders; the heal and feed branches require a player, so they are
		// skipped for the console.
		Player player = sender instanceof Player ? (Player) sender : null;
		// Only this label is matched ignoring case; the other labels must match exactly.
		if(label.equalsIgnoreCase("VipTech")) {
			sender.sendMessage(ChatColor.RED + "------------------------");
			sender.sendMessage(ChatColor.BLUE + "VipTech 3.0");
			sender.sendMessage(ChatColor.RED + "------------------------");
			sender.sendMessage(ChatColor.GOLD + "By PluginAuthor");
			sender.sendMessage(ChatColor.RED + "------------------------");
			sender.sendMessage(ChatColor.AQUA + "Thaks for " + ChatColor.GOLD + config.ServerName + ChatColor.AQUA + " by using this plugin!");
			sender.sendMessage(ChatColor.RED + "------------------------");	
		}
		// Reloading rereads the config, so edited messages take effect without a restart.
		if (label.equals("viptechr") && sender.hasPermission("viptech.reload"))
		{
            config.load();
            sender.sendMessage(ChatColor.BLUE + "The config has been reloaded");
		}
		if (label.equals("heal") && player != null && sender.hasPermission("viptech.heal"))
		{
            player.setHealth(20);
            player.setFoodLevel(20);
            player.sendMessage(ChatColor.GOLD + config.HealMessage1);
            player.sendMessage(ChatColor.RED + config.HealMessage2);
		}
		if (label.equals("feed") && player != null && player.hasPermission("viptech.feed"))
		{
			sender.sendMessage(ChatColor.RED + config.FeedMessage1);
			player.sendMessage(ChatColor.GOLD + config.FeedMessage2);
			player.setFoodLevel(20);
		}
		// Returning true for every label means the server never shows the command's usage text; a
		// sender who lacks the permission simply gets no reply.
		return true;
	}

}
