// Example host: plays a session on the stand-in server.
package example;

import net.minecraft.server.v1_5_R2.*;

import org.bukkit.Server;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.potion.PotionEffect;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		World world = new World();
		server.worlds.add(world);
		server.loadPlugins();
		var events = server.getPluginManager();
		var steve = new EntityHuman(world, "Steve").getBukkitEntity();
		steve.effects.add(new PotionEffect("SPEED", 600, 1));
		events.callEvent(new PlayerDeathEvent(steve));
		steve.effects.clear();
		events.callEvent(new PlayerRespawnEvent(steve));
		events.callEvent(new PlayerJoinEvent(steve));
		world.addEntity(new EntityBat(world), CreatureSpawnEvent.SpawnReason.NATURAL);
		var bat = world.entities.get(1).getBukkitEntity();
		steve.getHandle().setPosition(3, 0, 0);
		events.callEvent(new EntityDamageByEntityEvent(steve, bat, 1));
		server.getScheduler().advance(60);
		var death = new EntityDeathEvent(bat);
		events.callEvent(death);
		System.out.println(steve.effects + " back after respawn; bat at x " + bat.getLocation().getX() + ", yaw " + bat.getHandle().yaw + "; Steve's health " + steve.getHealth() + "; bat drops " + death.getDroppedExp() + " xp, " + death.getDrops());
		events.callEvent(new PlayerQuitEvent(steve));
		server.disablePlugins();
	}
}
