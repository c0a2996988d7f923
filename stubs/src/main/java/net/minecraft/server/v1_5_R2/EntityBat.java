// Server stand-in.
package net.minecraft.server.v1_5_R2;

public class EntityBat extends Entity {
	/**
	 * Adds nothing to Entity here, unlike the server's bat with its own flying movement.
	 */
	public EntityBat(World world) { super(world); }
}
