/*
 * Handles the admin command that sets a reward price per mob type and stores it in the YAML file
 * mob.yml. The file is read once into the field config. Each call then checks the permission and
 * the arguments, writes the price under the mob's section in memory, and saves the whole config
 * back to disk.
 */
package it.norderel.MobEarn.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One instance keeps one in-memory config, so prices set by earlier commands stay visible to later
 * ones.
 */
public class mobearn implements CommandExecutor {
	
	/**
	 * The relative path resolves against the server process's working directory, not the plugin's
	 * data folder.
	 */
	File file = new File("plugins//MobEarn//mob.yml");
	/**
	 * Loaded only once, when the executor is built, so changes made to the file by hand after that
	 * are overwritten by the next save.
	 */
	YamlConfiguration mobearn = YamlConfiguration.loadConfiguration(file);
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		
		
		
		// The label is the alias actually typed, so an alias other than "mobearn" does nothing
		// here but still reaches the save below.
		if(label.equalsIgnoreCase("mobearn")) {
			if(sender.hasPermission("mobearn.admin")) {
				if(args.length == 0){
					sender.sendMessage("");
					sender.sendMessage("§3§m<---------------------------------------->");
					sender.sendMessage("§7[§6Mob§eEarn§7] Commands:");
					sender.sendMessage("§b/mobearn§7: All commands");
					sender.sendMessage("§b/mobearn set <mobname> <price>§7: Set mob reward");
					sender.sendMessage("§3§m<---------------------------------------->");
					sender.sendMessage("");
				}
				else if(args[0].equalsIgnoreCase("set")) {
					// "/mobearn set" with no mob name gets this usage line instead of reaching
					// args[1].
					if (args.length == 1) {
						sender.sendMessage("§7[§6Mob§eEarn§7] §cUse: §a/mobearn set§c <namemob> <price>");
					}
					// only these mob names can get a reward
					else if(args[1].equalsIgnoreCase("ocelot") || args[1].equalsIgnoreCase("bat") || args[1].equalsIgnoreCase("blaze") || args[1].equalsIgnoreCase("cavespider")
					|| args[1].equalsIgnoreCase("chicken") || args[1].equalsIgnoreCase("cow") || args[1].equalsIgnoreCase("creeper") || args[1].equalsIgnoreCase("donkey") || args[1].equalsIgnoreCase("guardian") ||
					args[1].equalsIgnoreCase("enderman") || args[1].equalsIgnoreCase("endermite") || args[1].equalsIgnoreCase("evoker") || args[1].equalsIgnoreCase("ghast") || args[1].equalsIgnoreCase("elderguardian")
					|| args[1].equalsIgnoreCase("horse") || args[1].equalsIgnoreCase("husk") || args[1].equalsIgnoreCase("llama") || args[1].equalsIgnoreCase("magmacube") ||
					args[1].equalsIgnoreCase("mooshroom") || args[1].equalsIgnoreCase("mule") || args[1].equalsIgnoreCase("parrot") || args[1].equalsIgnoreCase("pig") || args[1].equalsIgnoreCase("polarbear") || args[1].equalsIgnoreCase("rabbit") ||
					args[1].equalsIgnoreCase("sheep") || args[1].equalsIgnoreCase("shulker") || args[1].equalsIgnoreCase("silverfish") ||
					args[1].equalsIgnoreCase("skeleton") || args[1].equalsIgnoreCase("skeletonhorse") || args[1].equalsIgnoreCase("slime") || args[1].equalsIgnoreCase("spider") || args[1].equalsIgnoreCase("squid")
					|| args[1].equalsIgnoreCase("stray") || args[1].equalsIgnoreCase("vex") || args[1].equalsIgnoreCase("villager") || args[1].equalsIgnoreCase("vindicator") || args[1].equalsIgnoreCase("witch") ||
					args[1].equalsIgnoreCase("witherskeleton") || args[1].equalsIgnoreCase("wolf") || args[1].equalsIgnoreCase("zombie") || args[1].equalsIgnoreCase("zombiehorse") || args[1].equalsIgnoreCase("zombiepigman") || 
					args[1].equalsIgnoreCase("zombievillager")) {
						// A name with no price gets usage help, while four or more arguments match
						// no branch and get no reply.
						if (args.length == 2) {
							sender.sendMessage("§7[§6Mob§eEarn§7] §cUse: §a/mobearn set <namemob> §c<price>");
						}
						else if(args.length == 3) {
							double numero;
							// Any text Double.parseDouble accepts is stored, for example "12.5",
							// "-3" or "1e2". Bad input returns early, so no save happens.
							try {numero = Double.parseDouble(args[2]);} catch (NumberFormatException e) { sender.sendMessage("§7[§6Mob§eEarn§7] §cUse: §a/mobearn set <namemob> §c<price>"); return true;}

							
							// The key is stored as typed, and contains is case-sensitive, so
							// "Zombie" and "zombie" become separate sections even though the name
							// check above ignores case.
							if(!mobearn.contains(args[1])) {
								
								mobearn.createSection(args[1]);


								mobearn.getConfigurationSection(args[1]).set("price", numero);


								// The reply echoes the raw text, so "1e2" is shown as typed
								// although 100.0 is stored.
								sender.sendMessage("§7[§6Mob§eEarn§7] §aYou just created and setted §b" + args[1] + "§e " + args[2] + "$");
								
								

							}
							else {
								
								

								mobearn.getConfigurationSection(args[1]).set("price", numero);


								sender.sendMessage("§7[§6Mob§eEarn§7] §aYou just setted §b" + args[1] + "§e " + args[2] + "$");

							}
							

						}

								
					}
					
					else {
						sender.sendMessage("§7[§6Mob§eEarn§7] §cError: this mob doesn't exists ");
					}
				}
			}
			else {
				sender.sendMessage("§7[§6Mob§eEarn§7] §cYou don't have permission to use this command.");
			}
		}
		// The save runs on every path that reaches here, including denied and help calls, and
		// rewrites the file from memory.
		try {
			mobearn.save(file);
		}catch (IOException e) {
			System.out.println("§a***[MOB EARN] mob.yml saved!***");
		}
		return true;
	}
	


}
