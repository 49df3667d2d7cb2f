// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

/** The base of a plug-in's main class, which the server creates and sets up from plugin.yml. */
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginLoader loader;
	private String name;
	private Map<String, PluginCommand> commands;
	private boolean enabled;
	private YamlConfiguration config;

	/** Called by the server once, before it enables the plug-in. */
	public final void init(Server server, PluginLoader loader, String name, Map<String, PluginCommand> commands) {
		this.server = server;
		this.loader = loader;
		this.name = name;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final Server getServer() {
		return server;
	}

	public final PluginLoader getPluginLoader() {
		return loader;
	}

	public final String getName() {
		return name;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	/** Runs onEnable or onDisable when the state changes. */
	public final void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	/** The command declared in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/** Rereads plugins/<name>/config.yml. */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File("plugins/" + name + "/config.yml"));
	}
}
