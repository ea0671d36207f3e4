// Stands in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public ItemStack getItem(int slot) {
        return slots[slot] == null ? new ItemStack(Material.AIR, 0, (short) 0) : slots[slot];
    }

    public void addItem(ItemStack item) {
        for (ItemStack s : slots)
            if (s != null && s.getType() == item.getType() && s.amount + item.amount <= 64) {
                s.amount += item.amount;
                return;
            }
        for (int i = 0; i < slots.length; i++)
            if (slots[i] == null) {
                slots[i] = new ItemStack(item.getType(), item.amount, (short) 0);
                return;
            }
    }

    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++)
            if (item.equals(slots[i])) slots[i] = null;
    }

    @Override
    public String toString() { return Arrays.stream(slots).filter(Objects::nonNull).toList().toString(); }
}
