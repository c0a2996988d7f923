// Server stand-in.
package net.minecraft.server.v1_5_R2;

import org.bukkit.craftbukkit.v1_5_R2.entity.CraftPlayer;

public class EntityHuman extends Entity {
	public final String name;
	/**
	 * Joins the world's list on construction, unlike the server, where an entity enters a world
	 * only when added to it.
	 */
	public EntityHuman(World world, String name) { super(world); this.name = name; health = 20; bukkitEntity = new CraftPlayer(this); world.entities.add(this); }
	public CraftPlayer getBukkitEntity() { return (CraftPlayer) bukkitEntity; }
}
