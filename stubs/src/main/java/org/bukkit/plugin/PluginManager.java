// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);

	/** The loaded plug-in of that name, or null. */
	Plugin getPlugin(String name);
}
