// Server stand-in.
package org.bukkit.craftbukkit.v1_5_R2.entity;

import java.util.*;

import net.minecraft.server.v1_5_R2.EntityHuman;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class CraftPlayer extends CraftEntity implements Player {
	public GameMode gameMode = GameMode.SURVIVAL;
	public final List<PotionEffect> effects = new ArrayList<>();
	public CraftPlayer(EntityHuman entity) { super(entity); }
	public EntityHuman getHandle() { return (EntityHuman) entity; }
	public String getName() { return getHandle().name; }
	public World getWorld() { return entity.world; }
	public GameMode getGameMode() { return gameMode; }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
	/**
	 * Appends duplicates freely; in Bukkit a player holds at most one effect per type.
	 */
	public boolean addPotionEffects(Collection<PotionEffect> effects) { return this.effects.addAll(effects); }
}
