// Stands in for the Bukkit server API.
package org.bukkit.entity;

/**
 * Unlike Bukkit, yield and incendiary are public.
 */
public class Fireball {
    private final Player shooter;
    public boolean incendiary = true;
    public float yield = 1;

    public Fireball(Player shooter) { this.shooter = shooter; }

    public void setIsIncendiary(boolean incendiary) { this.incendiary = incendiary; }

    public void setYield(float yield) { this.yield = yield; }

    public Player getShooter() { return shooter; }
}
