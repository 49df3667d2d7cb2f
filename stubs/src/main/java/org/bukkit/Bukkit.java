// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/** Static access to the running server, which sets itself here when it starts. */
public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server running) {
		server = running;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
}
