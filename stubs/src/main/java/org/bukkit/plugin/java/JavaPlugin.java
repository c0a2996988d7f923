// Server stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	/**
	 * Public and set directly here, unlike Bukkit's private field.
	 */
	public Server server;
	public PluginDescriptionFile description;
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public void onEnable() {}
	public void onDisable() {}
}
