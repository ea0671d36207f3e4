// Stands in for the Bukkit server API.
package org.bukkit.event.entity;

/**
 * Unlike Bukkit, the damager is any Object.
 */
public class EntityDamageByEntityEvent {
    private final Object damager;
    private double damage;

    public EntityDamageByEntityEvent(Object damager, double damage) {
        this.damager = damager;
        this.damage = damage;
    }

    public Object getDamager() { return damager; }

    public double getDamage() { return damage; }

    public void setDamage(double damage) { this.damage = damage; }
}
