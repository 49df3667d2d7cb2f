// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command declared in a plug-in's plugin.yml; it runs only while that plug-in is enabled. */
public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(Plugin owner) {
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Returns false, running nothing, when the owning plug-in is disabled. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled()) {
			return false;
		}
		executor.onCommand(sender, this, label, args);
		return true;
	}
}
