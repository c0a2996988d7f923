// Server stand-in.
package net.minecraft.server.v1_5_R2;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World implements org.bukkit.World {
	public final List<Entity> entities = new ArrayList<>();
	public Difficulty difficulty = Difficulty.NORMAL;
	public Difficulty getDifficulty() { return difficulty; }
	public List<LivingEntity> getLivingEntities() { return entities.stream().<LivingEntity>map(Entity::getBukkitEntity).toList(); }
	public void removeEntity(Entity entity) { entities.remove(entity); }
	/**
	 * Adds the entity before firing the spawn event and has no cancellation, unlike CraftBukkit,
	 * which fires first and drops a cancelled spawn.
	 */
	public void addEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) { entities.add(entity); Bukkit.server.getPluginManager().callEvent(new CreatureSpawnEvent(entity.getBukkitEntity())); }
	public EntityHuman findNearbyPlayer(Entity entity, double range) { return (EntityHuman) entities.stream().filter(e -> e instanceof EntityHuman && entity.distance(e) <= range).min(Comparator.comparingDouble(entity::distance)).orElse(null); }
}
