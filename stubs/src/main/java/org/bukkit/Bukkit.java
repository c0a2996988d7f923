// Server stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	/**
	 * Each new Server overwrites this, unlike Bukkit.setServer, which refuses a second server.
	 */
	public static Server server;
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static List<World> getWorlds() { return server.worlds; }
}
