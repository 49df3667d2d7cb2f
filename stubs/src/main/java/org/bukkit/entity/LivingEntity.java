// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.entity;

public interface LivingEntity {
	/** The player who killed this entity, or null. */
	Player getKiller();
}
