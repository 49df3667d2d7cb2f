// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.configuration;

/** Keys are single names here: paths with dots are not split into sections. */
public interface ConfigurationSection {
	boolean contains(String path);

	ConfigurationSection createSection(String path);

	/** The section at that key, or null when the key holds no section. */
	ConfigurationSection getConfigurationSection(String path);

	void set(String path, Object value);

	/** The number at that key, or 0 when the key holds no number. */
	double getDouble(String path);
}
