// Stand-in for the Bukkit server API: when a handler runs.
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}
