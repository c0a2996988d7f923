/*
 * Subclasses the server's bat so it can turn toward a player and move toward one. Its target is
 * the player stored in UsefulBats.angryMobs under this bat's Bukkit entity id, or the nearest
 * player within 16 blocks when it only looks.
 */
package com.zalvanor.bukkit.UsefulBats;

import net.minecraft.server.v1_5_R2.EntityBat;
import net.minecraft.server.v1_5_R2.EntityHuman;
import net.minecraft.server.v1_5_R2.World;

import org.bukkit.craftbukkit.v1_5_R2.entity.CraftPlayer;

public class NewCraftBat extends EntityBat {

	public NewCraftBat(World world) {
		super(world);
	}

	@Override
	public boolean bh()
	{
		return true;
	}
	
	public void lookAtPlayer() {
		EntityHuman eh = (getAngryAtPlayer() != null) ? getAngryAtPlayer() : world.findNearbyPlayer(this, 16);
		
		if (eh != null)
		{
			getControllerLook().a(eh, 360.0F, 180.0F);
			getControllerLook().a();
		}
	}
	
	public void followPlayer(EntityHuman human) {
		// The whole offset is passed as one move, so each call heads straight for the player's
		// current position.
		move(human.locX - locX, human.locY - locY, human.locZ - locZ);
	}

	public EntityHuman getAngryAtPlayer() {
		CraftPlayer cp = (CraftPlayer) UsefulBats.angryMobs.get(getBukkitEntity().getEntityId());
		return cp != null ? cp.getHandle() : null;
	}
	
}
