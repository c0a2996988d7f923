// Server stand-in.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	/**
	 * A listener's exception stops dispatch here; Bukkit logs it and goes on to the other
	 * listeners.
	 */
	public void callEvent(Object event) {
		for (var listener : listeners)
			for (var m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					try { m.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}
