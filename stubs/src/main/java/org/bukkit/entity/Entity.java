// Server stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Declares only three of Bukkit's Entity methods.
 */
public interface Entity {
	int getEntityId();
	EntityType getType();
	Location getLocation();
}
