// Server stand-in.
package org.bukkit.craftbukkit.v1_5_R2.entity;

import net.minecraft.server.v1_5_R2.*;
import net.minecraft.server.v1_5_R2.Entity;

import org.bukkit.Location;
import org.bukkit.entity.*;

public class CraftEntity implements LivingEntity {
	protected final Entity entity;
	public CraftEntity(Entity entity) { this.entity = entity; }
	public Entity getHandle() { return entity; }
	public int getEntityId() { return entity.id; }
	/**
	 * Any non-bat entity reports PLAYER, unlike CraftBukkit's type per entity class.
	 */
	public EntityType getType() { return entity instanceof EntityBat ? EntityType.BAT : EntityType.PLAYER; }
	public Location getLocation() { return new Location(entity.locX, entity.locY, entity.locZ); }
	public int getHealth() { return entity.health; }
	public void damage(int amount) { entity.health -= amount; }
}
