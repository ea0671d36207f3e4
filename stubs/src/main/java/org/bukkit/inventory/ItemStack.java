// Stands in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    int amount;

    /**
     * The damage argument is dropped, while Bukkit keeps it as durability.
     */
    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && ((ItemStack) o).type == type && ((ItemStack) o).amount == amount;
    }

    @Override
    public int hashCode() { return type.hashCode() * 31 + amount; }

    @Override
    public String toString() { return type + " x" + amount; }
}
