// Server stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.LivingEntity;

/**
 * Declares only two of Bukkit's many World methods.
 */
public interface World {
	List<LivingEntity> getLivingEntities();
	Difficulty getDifficulty();
}
