// Server stand-in.
package org.bukkit;

public record Location(double getX, double getY, double getZ) {
	/**
	 * No world is kept, so distance never throws, unlike Bukkit, which rejects locations in
	 * different worlds.
	 */
	public double distance(Location o) { return Math.hypot(getX - o.getX, Math.hypot(getY - o.getY, getZ - o.getZ)); }
}
