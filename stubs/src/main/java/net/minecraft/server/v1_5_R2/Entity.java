// Server stand-in.
package net.minecraft.server.v1_5_R2;

import org.bukkit.craftbukkit.v1_5_R2.entity.CraftEntity;

public class Entity {
	private static int lastId;
	public final int id = ++lastId;
	public World world;
	public double locX, locY, locZ;
	public float yaw;
	public int health = 6;
	protected CraftEntity bukkitEntity = new CraftEntity(this);
	private final ControllerLook lookController = new ControllerLook(this);
	public Entity(World world) { this.world = world; }
	public void setPosition(double x, double y, double z) { locX = x; locY = y; locZ = z; }
	public CraftEntity getBukkitEntity() { return bukkitEntity; }
	public ControllerLook getControllerLook() { return lookController; }
	public boolean bh() { return false; }
	double distance(Entity e) { return getBukkitEntity().getLocation().distance(e.getBukkitEntity().getLocation()); }
	/**
	 * Adds the offsets directly with no block collision, unlike the server's move.
	 */
	public void move(double x, double y, double z) { setPosition(locX + x, locY + y, locZ + z); }
}
