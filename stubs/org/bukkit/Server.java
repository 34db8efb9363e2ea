// Stand-in for the Bukkit server API: the server a plug-in runs on.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	Player getPlayer(String name);

	PluginManager getPluginManager();
}
