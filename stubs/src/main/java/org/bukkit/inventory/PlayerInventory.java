// Stands in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public ItemStack getItem(int slot) {
        // Empty slots give AIR here, null in Bukkit.
        return slots[slot] == null ? new ItemStack(Material.AIR, 0, (short) 0) : slots[slot];
    }

    public void addItem(ItemStack item) {
        // Never splits a stack across slots, unlike Bukkit.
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

    /** Takes item's amount of its type from the slots, whatever their stack sizes. */
    public void removeItem(ItemStack item) {
        int left = item.amount;
        for (int i = 0; i < slots.length && left > 0; i++)
            if (slots[i] != null && slots[i].getType() == item.getType()) {
                int taken = Math.min(left, slots[i].amount);
                left -= taken;
                if ((slots[i].amount -= taken) == 0) slots[i] = null;
            }
    }

    @Override
    public String toString() { return Arrays.stream(slots).filter(Objects::nonNull).toList().toString(); }
}
