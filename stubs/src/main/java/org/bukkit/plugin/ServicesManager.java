// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.plugin;

public interface ServicesManager {
	/** The registered provider of the service, or null when none is registered. */
	<T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
