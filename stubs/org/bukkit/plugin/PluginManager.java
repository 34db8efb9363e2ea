// Stand-in for the Bukkit server API: keeps the listeners and hands them events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(AsyncPlayerChatEvent event) throws Exception {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				// Priority and ignoreCancelled are ignored here, unlike Bukkit, which orders
				// handlers by priority.
				if(method.isAnnotationPresent(EventHandler.class) && types.length == 1 && types[0] == AsyncPlayerChatEvent.class) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
