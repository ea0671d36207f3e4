// Stands in for the Bukkit server API.
package org.bukkit;

public enum Material { AIR, TNT }
