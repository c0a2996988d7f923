/*
 * Tests the bat plugin on the stub server: before each test one world is registered, a bat spawns
 * naturally at x 1 and Steve joins at x 4. Events enter through fire and time through tick, and
 * assertions read the plugin's static state, UB_Task.tasks keyed by player and UsefulBats.newBats
 * and angryMobs keyed by the bat's entity id.
 */
package com.zalvanor.bukkit.UsefulBats;

import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.Logger;

import net.minecraft.server.v1_5_R2.*;
import net.minecraft.server.v1_5_R2.World;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_5_R2.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class UsefulBatsTest
{
	private final List<String> log = new ArrayList<>();
	private final Server server = new Server();
	private final World world = new World();
	private CraftEntity bat;
	private CraftPlayer steve;

	@Before
	public void start() throws Exception
	{
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		server.worlds.add(world);
		server.loadPlugins();
		// The map is static, so players joined in earlier tests would otherwise remain in the key
		// set asserted in quitAndKickCancelTheTask.
		UB_Task.tasks.clear();
		EntityBat vanilla = new EntityBat(world);
		vanilla.setPosition(1, 0, 0);
		world.addEntity(vanilla, CreatureSpawnEvent.SpawnReason.NATURAL);
		// Taken from the list after the spawn event, since the entity there, not vanilla, is the
		// one the plugin keeps.
		bat = world.entities.get(0).getBukkitEntity();
		steve = join("Steve", 4);
	}

	@Test
	public void enableRegistersNewCraftBatAndLogs()
	{
		server.disablePlugins();
		assertEquals(List.of("[UsefulBats] Version 1.0 - Enabled!", "[UsefulBats] Version 1.0 - Disabled!"), log);
		assertEquals(List.of(NewCraftBat.class, 65, 0x4C3E30, 0x0F0F0F), EntityTypes.types.get("Bat"));
	}

	@Test
	public void quitAndKickCancelTheTask()
	{
		CraftPlayer kicked = join("kicked", 1);
		assertEquals(Set.of(steve, kicked), UB_Task.tasks.keySet());
		steve.getHandle().setPosition(1, 0, 0);
		hit(steve);
		fire(new PlayerQuitEvent(steve));
		fire(new PlayerKickEvent(kicked));
		tick(40);
		assertEquals(Map.of(), UB_Task.tasks);
		assertEquals(40, steve.getHealth() + kicked.getHealth());
	}

	@Test
	public void spawnedBatIsReplacedInPlaceOnce()
	{
		assertEquals(List.of(bat.getHandle(), steve.getHandle()), world.entities);
		assertEquals(new Location(1, 0, 0), bat.getLocation());
		assertSame(bat.getHandle(), UsefulBats.newBats.get(bat.getEntityId()));
	}

	@Test
	public void firstHitterStaysTargetUntilDeath()
	{
		hit(steve);
		hit(join("second", 0));
		assertSame(steve, UsefulBats.angryMobs.get(bat.getEntityId()));
		// A hit of 6 equals the stub bat's starting health, so it is lethal and both maps must
		// then drop the bat.
		fire(new EntityDamageByEntityEvent(steve, bat, 6));
		assertNull(UsefulBats.angryMobs.get(bat.getEntityId()));
		assertNull(UsefulBats.newBats.get(bat.getEntityId()));
	}

	@Test
	public void batTurnsToTargetElseNearestPlayer()
	{
		steve.getHandle().setPosition(20, 0, 0);
		tick(1);
		assertEquals(0, bat.getHandle().yaw, 0.01);
		steve.getHandle().setPosition(1, 0, -3);
		tick(20);
		// Steve sits at dx 0, dz -3: atan2(-3, 0) is -90 degrees, and ControllerLook subtracts 90,
		// giving -180.
		assertEquals(-180, bat.getHandle().yaw, 0.01);
		hit(join("target", -19));
		fire(new PlayerQuitEvent(steve));
		tick(20);
		// Steve is still in the world and nearer, yet the target at x -19 wins: atan2(0, negative
		// dx) is 180, minus 90 gives 90.
		assertEquals(90, bat.getHandle().yaw, 0.01);
	}

	@Test
	public void angryBatChasesAndBitesByDifficulty()
	{
		hit(steve);
		tick(1);
		assertEquals(4, bat.getLocation().getX(), 0.01);
		for (Difficulty difficulty : Difficulty.values())
		{
			world.difficulty = difficulty;
			steve.getHandle().health = 20;
			tick(20);
			// The bite per 20 ticks grows by 2 with each difficulty step, leaving PEACEFUL 20,
			// EASY 18, NORMAL 16, HARD 14.
			assertEquals(20 - 2 * difficulty.ordinal(), steve.getHealth());
		}
		steve.gameMode = GameMode.CREATIVE;
		tick(20);
		// Still the 14 left by HARD, since health is not reset and a creative player goes
		// unbitten.
		assertEquals(14, steve.getHealth());
	}

	@Test
	public void batDeathDropsExperienceAndLeather()
	{
		Set<Integer> exp = new HashSet<>(), leather = new HashSet<>();
		for (int i = 0; i < 500; i++)
		{
			var death = new EntityDeathEvent(bat);
			fire(death);
			exp.add(death.getDroppedExp());
			leather.add(death.getDrops().isEmpty() ? 0 : death.getDrops().get(0).getAmount());
			assertFalse(death.getDrops().stream().anyMatch(drop -> drop.getType() != Material.LEATHER || drop.getAmount() < 1));
		}
		// Over 500 deaths every value the drops can take should show up; exactly 0 to 5 exp and 0
		// to 4 leather must be seen.
		assertEquals(Set.of(0, 1, 2, 3, 4, 5), exp);
		assertEquals(Set.of(0, 1, 2, 3, 4), leather);
	}

	private void tick(int ticks)
	{
		server.getScheduler().advance(ticks);
	}

	private void fire(Object event)
	{
		server.getPluginManager().callEvent(event);
	}

	private void hit(CraftPlayer player)
	{
		fire(new EntityDamageByEntityEvent(player, bat, 1));
	}

	private CraftPlayer join(String name, double x)
	{
		CraftPlayer player = new EntityHuman(world, name).getBukkitEntity();
		player.getHandle().setPosition(x, 0, 0);
		fire(new PlayerJoinEvent(player));
		return player;
	}
}
