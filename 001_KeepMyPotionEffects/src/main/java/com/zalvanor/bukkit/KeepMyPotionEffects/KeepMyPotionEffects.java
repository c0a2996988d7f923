/*
 * Plugin entry point. On enable it stores itself in the static plugin field, which respawn tasks
 * use as their owner, logs its version and registers the player listener. On disable it only logs.
 */
package com.zalvanor.bukkit.KeepMyPotionEffects;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class KeepMyPotionEffects extends JavaPlugin {
	
	private Logger log = Logger.getLogger("Minecraft");
	
	public static KeepMyPotionEffects plugin;
		
	public void onEnable()
	{
		plugin = this;
		
		log.info("[KeepMyPotionEffects] Enabled! - Version: " + getDescription().getVersion());
		
		getServer().getPluginManager().registerEvents(new KMPE_PlayerListener(), this);
	}
	
	public void onDisable()
	{
		log.info("[KeepMyPotionEffects] Disabled! - Version: " + getDescription().getVersion());
	}
}
