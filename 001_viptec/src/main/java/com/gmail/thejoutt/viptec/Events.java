/*
 * Turns signs whose first line reads [Heal] or [Feed] into colour-coded service signs when a
 * permitted player writes them. On a right-click, it restores health or hunger for players holding
 * the matching use permission. The styled first line written at creation is the exact text the
 * click handler later matches.
 */
package com.gmail.thejoutt.viptec;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Events implements Listener {

    /**
     * Static, so every Events instance shares one reference; each construction overwrites it.
     */
    public static main plugin;
   

    public Events(main plugin)
    {
        Events.plugin = plugin;
    }

    @EventHandler
    public void alCrearSign(SignChangeEvent e)
    {
        Player p = e.getPlayer();
        // The unbraced nested if makes the permission a precondition; matching ignores case, so
        // typing [heal] also becomes §3[Heal].
        if(p.hasPermission("viptech.heal.create"))
        if(e.getLine(0).equalsIgnoreCase("[Heal]"))
        {
            // The click handler compares against this exact first line, so both must change
            // together.
            e.setLine(0, "§3[Heal]");
            e.setLine(1, "§3Click here");
            e.setLine(2, "§3For heal ");
            e.setLine(3, "§4Only Vips");
        }
        if(p.hasPermission("viptech.feed.create"))
        if(e.getLine(0).equalsIgnoreCase("[Feed]"))
        {
            e.setLine(0, "§4[Feed]");
            e.setLine(1, "§4Feeds you");
            e.setLine(2, "§4Click here");
            e.setLine(3, "§4Only Vips");
        }
    }
    
    @EventHandler
    public void alInteractuar(PlayerInteractEvent e)
    {
        Player p = e.getPlayer();
        if(p.hasPermission("viptech.heal"))
        {
            // Returning here also skips the feed branch, which rejects other actions the same way.
            if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
                return;
            if(e.getClickedBlock() != null && e.getClickedBlock().getState() instanceof Sign)
            {
                Sign s = (Sign) e.getClickedBlock().getState();
                if(s.getLine(0).equalsIgnoreCase("§3[Heal]"))
                {
                    // 20.0 is full default health (ten hearts) and 20 the maximum food level.
                    p.setHealth(20.0);
                    p.setFoodLevel(20);
                    p.sendMessage(ChatColor.GOLD + config.HealMessage1);
                    p.sendMessage(ChatColor.RED + config.HealMessage2);
                }
            }
        }
        if(p.hasPermission("viptech.feed"))
        {
            if(e.getAction() != Action.RIGHT_CLICK_BLOCK)
                return;
            if(e.getClickedBlock().getState() instanceof Sign)
            {
                Sign s = (Sign) e.getClickedBlock().getState();
                // A player with both permissions clicking a Feed sign passes the heal branch
                // without effect and is fed here.
                if(s.getLine(0).equalsIgnoreCase("§4[Feed]"))
                {
                    p.setFoodLevel(20);
                    p.sendMessage(ChatColor.GOLD + config.FeedMessage1);
                    p.sendMessage(ChatColor.RED + config.FeedMessage2);
                }
            }
        }
    }
}
