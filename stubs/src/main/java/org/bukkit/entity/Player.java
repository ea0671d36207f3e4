// Stands in for the Bukkit server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    public final PlayerInventory inventory = new PlayerInventory();
    public double health = 20;
    public int foodLevel = 20;
    public Fireball launched;

    /**
     * Only added nodes count here, while Bukkit also grants nodes through operator status and
     * permission defaults.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }

    public void setHealth(double health) { this.health = health; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

    public PlayerInventory getInventory() { return inventory; }

    /**
     * Always slot 0, not the selected slot as in Bukkit.
     */
    public ItemStack getItemInHand() { return inventory.getItem(0); }

    public Fireball launchProjectile(Class<Fireball> type) { return launched = new Fireball(this); }
}
