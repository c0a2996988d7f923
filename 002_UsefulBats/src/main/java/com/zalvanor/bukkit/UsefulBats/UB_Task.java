/*
 * Runs one repeating task per joined player and keeps it in the static tasks map until removeTask
 * cancels it. Each run walks every living bat in all worlds. Replaced bats turn toward a player,
 * and angry bats chase the player who hit them. This task's own player takes damage, scaled by
 * difficulty, when any angry bat is within 1.25 blocks.
 */
package com.zalvanor.bukkit.UsefulBats;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_5_R2.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class UB_Task {

	public static Map<Player, UB_Task> tasks = new HashMap<Player, UB_Task>();
	private Player player;
	private int taskId;
	
	public UB_Task(Plugin pl, Player p) 
	{
		tasks.put(p, this);
		player = p;
		// A delay of 0 and a period of 20 ticks make the first run immediate, with later runs
		// about once a second.
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() { 
			public void run() {
				for (World w : Bukkit.getWorlds())
				{
					for (LivingEntity l : w.getLivingEntities())
					{
						if (l.getType() == EntityType.BAT)
						{
							NewCraftBat newBat = UsefulBats.newBats.get(l.getEntityId());
							CraftPlayer cp = (CraftPlayer) UsefulBats.angryMobs.get(l.getEntityId());
							
							if (newBat != null)
								newBat.lookAtPlayer();
							
							if (UsefulBats.isBatAngry(l))
							{	
								if (newBat != null)
									newBat.followPlayer(cp.getHandle());
							
		
								if (p.getLocation().distance(l.getLocation()) <= 1.25 && l.getHealth() > 0)
								{
									boolean easy = (p.getWorld().getDifficulty() == Difficulty.EASY);
									boolean norm = (p.getWorld().getDifficulty() == Difficulty.NORMAL);
									boolean hard = (p.getWorld().getDifficulty() == Difficulty.HARD);
									boolean attack = (p.getWorld().getDifficulty() != Difficulty.PEACEFUL) && (p.getGameMode() != GameMode.CREATIVE);
									// Peaceful or creative means no damage. Otherwise easy gives
									// 2, normal 4 and hard 6 per run while in range, so on hard a
									// player next to an angry bat loses 6 each second.
									int dmg = 0;
									
									if (attack) {
										if (easy)
											dmg = 2;
										if (norm)
											dmg = 4;
										if (hard)
											dmg = 6;
										p.damage(dmg);
									}
								}
							}
						}
					}
				}
			}
		}, 0L, 20L);
	}
	
	public void removeTask()
	{
		// Both steps are needed, because cancelling alone would leave the player's entry in tasks.
		Bukkit.getScheduler().cancelTask(taskId);
		tasks.remove(player);
	}
	
}
