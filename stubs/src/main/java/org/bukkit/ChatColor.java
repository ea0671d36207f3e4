// Stands in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    RED('c'), BLUE('9'), GOLD('6'), AQUA('b');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
