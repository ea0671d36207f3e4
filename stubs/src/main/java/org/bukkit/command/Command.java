// Stands in for the Bukkit server API.
package org.bukkit.command;

public class Command {
}
