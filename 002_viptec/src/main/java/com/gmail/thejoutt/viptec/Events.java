/*
 * Turns specially titled signs into VIP service signs and then acts on them. A sign placed with
 * "[Heal]", "[Feed]" or "[Bazooka]" on its first line is recolored if the placer has the matching
 * create permission. Right-clicking such a sign heals, feeds or gives one TNT to a player with the
 * matching use permission. That TNT works as a launcher: right-clicking air with it fires a
 * non-explosive fireball and uses up one TNT. Damage from a player's fireball is raised while that
 * player still holds TNT.
 */
package com.gmail.thejoutt.viptec;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener{
	
    public static main plugin;

	public Events(main mainPlugin) {
        plugin = mainPlugin;
    }
	
	@EventHandler
	public void alCrearSign(SignChangeEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("viptech.heal.create")){
			
		if(e.getLine(0).equalsIgnoreCase("[Heal]")){
			// The § color code stays part of the line text, and alInteractuar compares against
			// exactly these strings, so only signs rewritten here trigger an effect.
			e.setLine(0, "§3[Heal]");
			e.setLine(1, "§3Click here");
			e.setLine(2, "§3For heal ");
			e.setLine(3, "§4Only Vips");
		}
		}
		if(p.hasPermission("viptech.feed.create")){
			if(e.getLine(0).equalsIgnoreCase("[Feed]")){
				e.setLine(0, "§4[Feed]");
				e.setLine(1, "§4Feeds you");
				e.setLine(2, "§4Click here");
				e.setLine(3, "§4Only Vips");
			}
		}
		if(p.hasPermission("viptech.bazooka.create")){
			if(e.getLine(0).equalsIgnoreCase("[Bazooka]")){
				e.setLine(0, "§4[Bazooka]");
				e.setLine(1, "§3Click to recieve");
				e.setLine(2, "§3A bazooka!");
				e.setLine(3, "§4Only Vips");
			}
		}
	}
	
	@EventHandler
	public void alInteractuar(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("viptech.heal")){
			if (e.getAction() != Action.RIGHT_CLICK_BLOCK) 
                    return;
                if (e.getClickedBlock().getState() instanceof Sign) {
                    Sign s = (Sign)e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase("§3[Heal]")){
				// 20.0 health and food level 20 are both full bars.
				p.setHealth(20.0);
				p.setFoodLevel(20);
				p.sendMessage(ChatColor.GOLD + config.HealMessage1);
                p.sendMessage(ChatColor.RED + config.HealMessage2);
			}
			}
		}
		if(p.hasPermission("viptech.feed")){
			if (e.getAction() != Action.RIGHT_CLICK_BLOCK) 
                return;
            if (e.getClickedBlock().getState() instanceof Sign) {
                Sign s = (Sign)e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase("§4[Feed]")){
				p.setFoodLevel(20);
				p.sendMessage(ChatColor.GOLD + config.FeedMessage1);
                p.sendMessage(ChatColor.RED + config.FeedMessage2);
			}
			}
		}
		if(p.hasPermission("viptech.bazooka")){
			if (e.getAction() != Action.RIGHT_CLICK_BLOCK) 
                return;
            if (e.getClickedBlock().getState() instanceof Sign) {
                Sign s = (Sign)e.getClickedBlock().getState();
        	if(s.getLine(0).equalsIgnoreCase("§4[Bazooka]")){
        		// This single TNT with data value 0 is the bazooka ammunition that
        		// onPlayerInteract fires.
        		ItemStack tnt = new ItemStack(Material.TNT, 1, (short) 0);
                p.getInventory().addItem(tnt);
        	}
		}
	}
}
	
    @SuppressWarnings("deprecation")
	@EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        if (e.getPlayer().hasPermission("viptech.bazooka")) {
            if (e.getAction() != Action.RIGHT_CLICK_AIR) 
                return;
            if (e.getItem().getType() != Material.TNT) 
                return;

            Fireball f = e.getPlayer().launchProjectile(Fireball.class);
            // Not incendiary and a yield of 0, so the impact lights no fire and creates no blast;
            // the hit damage is set in onEntityDamage.
            f.setIsIncendiary(false);
            f.setYield(0.0F);

            e.getPlayer().sendMessage(ChatColor.RED + "You have been trowed a missile!");
        	ItemStack tnt = new ItemStack(Material.TNT, 1, (short) 0);
            // removeItem takes one TNT, whatever the size of the stack holding it.
            e.getPlayer().getInventory().removeItem(tnt);

        }
    }
 
    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Fireball) {
            Fireball f = (Fireball)e.getDamager();
            if (f.getShooter() instanceof Player) {
                Player shooter = (Player)f.getShooter();
                if (shooter.getItemInHand().getType() == Material.TNT) {
                    // 30 exceeds the 20 points of full health that the heal sign restores.
                    e.setDamage(30.0);
                }
            }
        }
    }
    }
