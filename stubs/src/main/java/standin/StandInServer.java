// Stand-in for the Minecraft server that hosts Bukkit plug-ins, not the real one: it does the host's
// part for MobEarn (loading, Vault with an in-memory economy, a console that acts for itself or one player).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Console lines: /command args (typed by the player), command args (typed by the console), op, deop,
 * kill TYPE (the player kills a mob), die TYPE (a mob dies with no player killer), stop. Plug-in paths
 * such as plugins/MobEarn/mob.yml resolve in the working folder.
 */
public class StandInServer implements Server, PluginManager, ServicesManager, PluginLoader {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Plugin, List<Listener>> listeners = new LinkedHashMap<>();
	private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();
	private final ConsolePlayer player = new ConsolePlayer();
	private final ConsoleSender consoleSender = new ConsoleSender();

	public static void main(String[] args) throws Exception {
		boolean vault = !Arrays.asList(args).contains("--no-vault");
		new StandInServer(vault, vault).start(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Registers a plug-in named Vault and an Economy service, each when asked. */
	public StandInServer(boolean vault, boolean economy) {
		Bukkit.setServer(this);
		if (vault) {
			JavaPlugin plugin = new JavaPlugin() {
			};
			plugin.init(this, this, "Vault", Collections.<String, PluginCommand>emptyMap());
			plugins.put("Vault", plugin);
			plugin.setEnabled(true);
		}
		if (economy) {
			services.put(Economy.class, new RegisteredServiceProvider<Economy>(new MemoryEconomy()));
		}
	}

	/** Loads and enables each plug-in, runs the console until stop or its end, then disables them. */
	public void start(BufferedReader console) throws Exception {
		ClassLoader parent = getClass().getClassLoader();
		for (URL description : Collections.list(parent.getResources("plugin.yml"))) {
			load(description, parent);
		}
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, parent);
			load(loader.findResource("plugin.yml"), loader);
		}
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			try {
				handle(line.trim().split("\\s+"));
			} catch (Exception e) {
				System.out.println("[Server] Error: " + e);
			}
		}
		for (JavaPlugin plugin : plugins.values()) {
			disablePlugin(plugin);
		}
	}

	private void load(URL description, ClassLoader loader) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = description.openStream()) {
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getDeclaredConstructor().newInstance();
		Map<String, PluginCommand> own = new HashMap<>();
		Object declared = yml.get("commands");
		for (Object command : declared instanceof Map ? ((Map<?, ?>) declared).keySet() : Collections.emptySet()) {
			own.put(command.toString(), new PluginCommand(plugin));
		}
		commands.putAll(own);
		plugin.init(this, this, name, own);
		plugins.put(name, plugin);
		System.out.println("[Server] Enabling " + name);
		plugin.setEnabled(true);
	}

	private void handle(String[] words) throws Exception {
		boolean byPlayer = words[0].startsWith("/");
		if (byPlayer || commands.containsKey(words[0].toLowerCase())) {
			String label = byPlayer ? words[0].substring(1) : words[0];
			PluginCommand command = commands.get(label.toLowerCase());
			if (command == null) {
				System.out.println("[Server] Unknown command: " + label);
			} else if (!command.execute(byPlayer ? player : consoleSender, label, Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println("[Server] /" + label + " did not run: its plug-in is disabled");
			}
		} else if (words[0].equals("op") || words[0].equals("deop")) {
			player.op = words[0].equals("op");
			System.out.println("[Server] " + player.getName() + (player.op ? " is" : " is no longer") + " an operator");
		} else if ((words[0].equals("kill") || words[0].equals("die")) && words.length == 2) {
			Player killer = words[0].equals("kill") ? player : null;
			EntityDeathEvent event = new EntityDeathEvent(() -> killer, EntityType.valueOf(words[1].toUpperCase()));
			System.out.println("[Server] A " + event.getEntityType() + " died" + (killer == null ? "" : ", killed by " + killer.getName()));
			for (List<Listener> registered : new ArrayList<>(listeners.values())) {
				for (Listener listener : registered) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
								&& method.getParameterTypes()[0].isInstance(event)) {
							method.invoke(listener, event);
						}
					}
				}
			}
		} else if (!words[0].isEmpty()) {
			System.out.println("[Server] Unknown: " + String.join(" ", words) + " (try /mobearn, mobearn, op, deop, kill TYPE, die TYPE, stop)");
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.computeIfAbsent(plugin, key -> new ArrayList<>()).add(listener);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) services.get(service);
	}

	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(false);
		listeners.remove(plugin);
	}

	/** The server console as a command sender: it prints what it is sent and holds every permission. */
	private static class ConsoleSender implements CommandSender {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	}

	/** The one player that the console acts for; an operator holds every permission, others none. */
	private static class ConsolePlayer extends ConsoleSender implements Player {
		boolean op;

		public String getName() {
			return "Steve";
		}

		@Override
		public boolean hasPermission(String name) {
			return op;
		}
	}

	/** Stands for the economy plug-in behind Vault: balances kept in memory. */
	private static class MemoryEconomy implements Economy {
		private final Map<String, Double> balances = new HashMap<>();

		public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
			double balance = balances.merge(player.getName(), amount, Double::sum);
			System.out.println("[Economy] " + player.getName() + " +" + amount + ", balance " + balance);
			return new EconomyResponse(amount, balance);
		}
	}
}
