// Stands in for the Bukkit server API.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String node);

    void sendMessage(String message);
}
