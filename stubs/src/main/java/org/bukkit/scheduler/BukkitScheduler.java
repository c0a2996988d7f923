// Server stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Integer, Runnable> tasks = new TreeMap<>();
	private int lastId;
	private long tick;
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	/**
	 * Period 0 runs once here, whereas Bukkit treats a repeating period of 0 as every tick.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		int id = ++lastId;
		long[] due = { tick + Math.max(1, delay) };
		tasks.put(id, () -> { if (due[0] == tick && tasks.containsKey(id)) { if (period == 0) cancelTask(id); due[0] += period; task.run(); } });
		return id;
	}
	public void cancelTask(int id) { tasks.remove(id); }
	public void advance(int ticks) { while (ticks-- > 0) { tick++; new ArrayList<>(tasks.values()).forEach(Runnable::run); } }
}
