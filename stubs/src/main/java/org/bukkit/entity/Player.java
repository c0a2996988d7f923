// Server stand-in.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.*;
import org.bukkit.potion.PotionEffect;

/**
 * Declares only five of Bukkit's many Player methods.
 */
public interface Player extends LivingEntity {
	String getName();
	World getWorld();
	GameMode getGameMode();
	Collection<PotionEffect> getActivePotionEffects();
	boolean addPotionEffects(Collection<PotionEffect> effects);
}
