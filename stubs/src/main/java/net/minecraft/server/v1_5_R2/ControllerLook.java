// Server stand-in.
package net.minecraft.server.v1_5_R2;

public class ControllerLook {
	private final Entity entity;
	private Entity target;
	public ControllerLook(Entity entity) { this.entity = entity; }
	/**
	 * Both speeds are ignored and the yaw snaps in one step, unlike the server, which limits
	 * turning by them.
	 */
	public void a(Entity target, float yawSpeed, float pitchSpeed) { this.target = target; }
	public void a() { if (target != null && entity.bh()) entity.yaw = (float) Math.toDegrees(Math.atan2(target.locZ - entity.locZ, target.locX - entity.locX)) - 90; }
}
