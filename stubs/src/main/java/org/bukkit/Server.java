// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public interface Server {
	PluginManager getPluginManager();

	ServicesManager getServicesManager();
}
