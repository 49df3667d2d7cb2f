// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/** A section over a map of its keys; a nested section is a nested map, so changes write through. */
public class MemorySection implements ConfigurationSection {
	protected final Map<String, Object> values;

	protected MemorySection(Map<String, Object> values) {
		this.values = values;
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public ConfigurationSection createSection(String path) {
		Map<String, Object> section = new LinkedHashMap<>();
		values.put(path, section);
		return new MemorySection(section);
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = values.get(path);
		return value instanceof Map ? new MemorySection((Map<String, Object>) value) : null;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public double getDouble(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
