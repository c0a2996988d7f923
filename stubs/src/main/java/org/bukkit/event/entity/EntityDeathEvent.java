// Server stand-in.
package org.bukkit.event.entity;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
	private final LivingEntity entity;
	private final List<ItemStack> drops = new ArrayList<>();
	private int droppedExp;
	/**
	 * Starts with no drops and zero exp; Bukkit's event carries the mob's own drops.
	 */
	public EntityDeathEvent(LivingEntity entity) { this.entity = entity; }
	public EntityType getEntityType() { return entity.getType(); }
	public List<ItemStack> getDrops() { return drops; }
	public int getDroppedExp() { return droppedExp; }
	public void setDroppedExp(int exp) { droppedExp = exp; }
}
