// Stands in for the Bukkit server API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit, carries no block face and cannot be cancelled.
 */
public class PlayerInteractEvent {
    private final Player player;
    private final Action action;
    private final Block clicked;
    private final ItemStack item;

    public PlayerInteractEvent(Player player, Action action, Block clicked, ItemStack item) {
        this.player = player;
        this.action = action;
        this.clicked = clicked;
        this.item = item;
    }

    public Player getPlayer() { return player; }

    public Action getAction() { return action; }

    public Block getClickedBlock() { return clicked; }

    public ItemStack getItem() { return item; }
}
