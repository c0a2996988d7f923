/*
 * Plugin entry point that swaps each newly spawned bat for a NewCraftBat and records which player
 * angered each bat. It adds random experience and leather drops when a bat dies, and it starts or
 * stops a UB_Task per player on join, quit and kick. Two static maps, keyed by Bukkit entity id,
 * hold the state that UB_Task and NewCraftBat read: newBats for replaced bats and angryMobs for
 * the player each bat is angry at.
 */
package com.zalvanor.bukkit.UsefulBats;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import net.minecraft.server.v1_5_R2.Entity;
import net.minecraft.server.v1_5_R2.EntityBat;
import net.minecraft.server.v1_5_R2.EntityTypes;
import net.minecraft.server.v1_5_R2.World;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_5_R2.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class UsefulBats extends JavaPlugin implements Listener {

	private Logger log = Logger.getLogger("Minecraft");

	public void onEnable()
	{
		log.info("[UsefulBats] Version " + getDescription().getVersion() + " - Enabled!");
		this.getServer().getPluginManager().registerEvents(this, this);
		
		try {
			// Exceptions from the reflective registration are printed and swallowed, so the plugin
			// stays enabled even if registration fails.
			changeBatEntity();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onDisable()
	{
		log.info("[UsefulBats] Version " + getDescription().getVersion() + " - Disabled!");
	}

	@EventHandler
	public void join(PlayerJoinEvent event)
	{
		new UB_Task(this, event.getPlayer());
	}


	@EventHandler
	public void quit(PlayerQuitEvent event)
	{
		UB_Task task = UB_Task.tasks.get(event.getPlayer());
		if (task != null)
			task.removeTask();
	}

	@EventHandler
	public void quit(PlayerKickEvent event)
	{
		UB_Task task = UB_Task.tasks.get(event.getPlayer());
		if (task != null)
			task.removeTask();
	}

	@EventHandler
	public void entityDeath(EntityDeathEvent event)
	{
		if (event.getEntityType() == EntityType.BAT)
		{
			// Math.random() is below 1, so exp ranges from 0 to 5 and leather from 0 to 4; a
			// leather roll of 0 adds no stack.
			int exp = (int) (Math.random() * 6);
			int leather = (int) (Math.random() * 5);
			
			event.setDroppedExp(exp);
			if (leather >= 1)
				event.getDrops().add(new ItemStack(Material.LEATHER, leather));
		}
	}
	
	@EventHandler
	public void entityDamage(EntityDamageByEntityEvent event)
	{
		if (event.getDamager() instanceof Player)
		{
			if (event.getEntity().getType() == EntityType.BAT)
			{
				// A player's first hit records that player, and later hits keep the original
				// target. Both map entries are cleared only by a later hit whose damage reaches
				// the bat's remaining health.
				if (!angryMobs.containsKey(event.getEntity().getEntityId()))
					angryMobs.put(event.getEntity().getEntityId(), (Player) event.getDamager());
				else {
					if (((LivingEntity) event.getEntity()).getHealth() - event.getDamage() <= 0)
					{
						angryMobs.remove(event.getEntity().getEntityId());
						newBats.remove(event.getEntity().getEntityId());
					}
				}
			}
		}
	}
	
	
	@EventHandler
	public void spawn(CreatureSpawnEvent event) {
		Entity entity = ((CraftEntity) event.getEntity()).getHandle();
		
		// Skipping NewCraftBat instances stops the replacement bat from being replaced again if
		// its own spawn reaches this handler.
		if (entity instanceof EntityBat && !(entity instanceof NewCraftBat))
		{
			Location l = event.getEntity().getLocation();
			World world = entity.world;
			NewCraftBat newBat = new NewCraftBat(world);
			
			// The position is copied before the old bat is removed and the new one added, so the
			// replacement appears where the original spawned.
			newBat.setPosition(l.getX(), l.getY(), l.getZ());
			world.removeEntity(entity);
			world.addEntity(newBat, CreatureSpawnEvent.SpawnReason.CUSTOM);
			
			newBats.put(newBat.getBukkitEntity().getEntityId(), newBat);
		}
		
	}
	
	// Registers NewCraftBat under the bat's name, id and spawn egg colours via reflection
	@SuppressWarnings({ "unused", "unchecked", "rawtypes" })
	private void changeBatEntity() throws Exception {
		Method m = EntityTypes.class.getDeclaredMethod("a", Class.class, String.class, int.class, int.class, int.class);
		m.setAccessible(true);
		int batId = 65;
		// The method is static, so the first argument to invoke is ignored. Each colour packs
		// three components as r*65536+g*256+b; for example, 76, 62 and 48 give 4996656.
		m.invoke(m, NewCraftBat.class, "Bat", batId, (76*65536)+(62*256)+48, (15*65536)+(15*256)+15);
	}
	
	public static boolean isBatAngry(org.bukkit.entity.Entity l) {
		if (l.getType() == EntityType.BAT)
			return angryMobs.containsKey(l.getEntityId());
		return false;
	}
	
	public static Map<Integer, Player> angryMobs = new HashMap<Integer, Player>();
	public static Map<Integer, NewCraftBat> newBats = new HashMap<Integer, NewCraftBat>();
}
