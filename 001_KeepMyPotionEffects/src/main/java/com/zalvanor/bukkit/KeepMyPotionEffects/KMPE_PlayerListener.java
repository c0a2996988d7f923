/*
 * Keeps each player's active potion effects across death. The death handler stores the effects in
 * a map keyed by player name. The respawn handler schedules a task 10 ticks later that reapplies
 * any stored entry and then removes it.
 */
package com.zalvanor.bukkit.KeepMyPotionEffects;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;

public class KMPE_PlayerListener implements Listener {
	
	private Map<String, Collection<PotionEffect>> deadPlayersPotEffects = new HashMap<String, Collection<PotionEffect>>();
	
	@EventHandler
	public void death(PlayerDeathEvent event)
	{
		// A second death before respawning overwrites the earlier entry.
		deadPlayersPotEffects.put(event.getEntity().getName(), event.getEntity().getActivePotionEffects());
	}
	
	@EventHandler
	public void respawn(PlayerRespawnEvent event)
	{
		final Player p = event.getPlayer();
		
		Bukkit.getScheduler().scheduleSyncDelayedTask(KeepMyPotionEffects.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				// Respawns without a recorded death (e.g. leaving the End) have no saved effects
				if (deadPlayersPotEffects.containsKey(p.getName()))
				{
					p.addPotionEffects(deadPlayersPotEffects.get(p.getName()));
				}
				// The entry is removed whether or not it existed, so a later respawn without a new
				// death restores nothing.
				deadPlayersPotEffects.remove(p.getName());
			}
		}, 10L);
	}
}
