// Server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Carries no spawn reason and cannot be cancelled, unlike Bukkit's event.
 */
public record CreatureSpawnEvent(LivingEntity getEntity) {
	public enum SpawnReason { NATURAL, CUSTOM }
}
