// Server stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	public final List<World> worlds = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	public Server() { Bukkit.server = this; }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	/**
	 * Only calls onDisable; unlike Bukkit, the plugin's tasks and listeners stay registered.
	 */
	public void disablePlugins() { plugins.forEach(JavaPlugin::onDisable); }
	public void loadPlugins() throws Exception {
		for (var url : Collections.list(ClassLoader.getSystemResources("plugin.yml"))) {
			Properties yml = new Properties();
			yml.load(url.openStream());
			var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
			plugin.server = this;
			plugin.description = new PluginDescriptionFile(yml.getProperty("version"));
			plugins.add(plugin);
			plugin.onEnable();
		}
	}
}
