// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
