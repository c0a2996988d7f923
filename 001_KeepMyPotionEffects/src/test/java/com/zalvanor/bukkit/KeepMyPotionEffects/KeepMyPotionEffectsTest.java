/*
 * Checks the potion-effect plugin on the stub server: after a filter on the Minecraft logger
 * starts collecting messages, plugins load from plugin.yml, then death and respawn events are
 * fired for one player and the scheduler is advanced tick by tick. Effects held at death must
 * return exactly on the tenth tick after the next respawn, and only once per death.
 */
package com.zalvanor.bukkit.KeepMyPotionEffects;

import static org.junit.Assert.assertEquals;

import java.util.*;
import java.util.logging.Logger;

import net.minecraft.server.v1_5_R2.*;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_5_R2.entity.CraftPlayer;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.junit.*;

public class KeepMyPotionEffectsTest
{
	private final List<String> log = new ArrayList<>();
	private final Server server = new Server();
	private final CraftPlayer steve = new EntityHuman(new World(), "Steve").getBukkitEntity();

	@Before
	public void start() throws Exception
	{
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		server.loadPlugins();
	}

	@Test
	public void enableAndDisableLogTheVersion()
	{
		server.disablePlugins();
		assertEquals(List.of("[KeepMyPotionEffects] Enabled! - Version: 1.0", "[KeepMyPotionEffects] Disabled! - Version: 1.0"), log);
	}

	@Test
	public void effectsComeBackOnTheTenthTickAfterRespawnOnce()
	{
		var effects = List.of(new PotionEffect("SPEED", 600, 1));
		steve.addPotionEffects(effects);
		server.getPluginManager().callEvent(new PlayerDeathEvent(steve));
		// Death leaves the stub player's effects in place, so they are cleared here to make the
		// restore visible.
		steve.effects.clear();
		respawn(9);
		assertEquals(List.of(), steve.effects);
		server.getScheduler().advance(1);
		assertEquals(effects, steve.effects);
		steve.effects.clear();
		respawn(10);
		assertEquals(List.of(), steve.effects);
	}

	@Test
	public void respawnWithoutDeathGivesNothing()
	{
		respawn(10);
		assertEquals(List.of(), steve.effects);
	}

	private void respawn(int ticks)
	{
		server.getPluginManager().callEvent(new PlayerRespawnEvent(steve));
		server.getScheduler().advance(ticks);
	}
}
