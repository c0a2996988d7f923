// Server stand-in.
package org.bukkit.entity;

/**
 * Declares only two of Bukkit's LivingEntity methods.
 */
public interface LivingEntity extends Entity {
	int getHealth();
	void damage(int amount);
}
