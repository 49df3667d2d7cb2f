/*
 * Pays players through a Vault economy when they kill certain mobs, with a price for each mob type
 * read from mob.yml in the plugin folder. On enable, the plugin connects the mobearn command and
 * registers itself as the death-event listener. It then makes sure mob.yml exists and looks up the
 * Vault economy provider, disabling itself if none is found. Each EntityDeathEvent rereads mob.yml
 * and matches the dead entity against a fixed list of 42 types. When a player made the kill, it
 * either warns that the mob has no price yet or credits the configured price. The static econ
 * field links setup to the death handler, so setup must succeed before any payout can run.
 */
package it.norderel.MobEarn.main;

import it.norderel.MobEarn.commands.mobearn;

import java.io.File;
import java.io.IOException;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin entry point and the event listener; Events() registers this same
 * instance with the plugin manager.
 */
public class main extends JavaPlugin implements Listener{
	
	/**
	 * Holds the economy provider found by setupEconomyVault. It stays null until that lookup
	 * succeeds, and every paying branch of onDeath calls depositPlayer on it. Because it is
	 * static, it can be read as main.econ without a plugin instance.
	 */
	public static Economy econ = null;
	@Override
	public void onEnable() {
		System.out.println("***[MOB EARN] is now enable***");
		// Command and listener wiring run before the file and economy setup, so the listener is
		// already registered when the Vault check later fails and the plugin disables itself.
		Commands();
		Events();
		// The path is resolved against the server's working directory, not getDataFolder().
		// java.io.File collapses the doubled slashes, so it names plugins/MobEarn/mob.yml, the
		// same file the instance fields and onDeath read.
		File file = new File("plugins//MobEarn//mob.yml");
		// This only runs when mob.yml is absent, so an existing price list is never overwritten at
		// startup.
		if(!file.exists()) {
            // createNewFile does not create missing parent folders. Any exception here is caught
            // and only printed, and startup carries on.
            try {file.createNewFile();} catch (Exception e) { System.out.println("§c***[MOB EARN] Creating the new file...mob.yml***");}
            // A just-created file loads as an empty configuration, so the save below writes a file
            // with no mob keys. Every player kill then gets the warning message until prices are
            // added.
            YamlConfiguration mobearn = YamlConfiguration.loadConfiguration(file);
            
            // An IOException from the save is caught, so a failed write does not stop the economy
            // setup that follows.
            try {mobearn.save(file);} catch (IOException e) { System.out.println("§a***[MOB EARN] mob.yml saved!***");}
        }
		// This is the last step of onEnable and must return true for econ to be set. On false, the
		// plugin disables itself.
		if (!setupEconomyVault()) {
            System.out.println("***[MOB EARN] is now disabled because plugin Vault is missing...***");
            getPluginLoader().disablePlugin(this);
            return;
        }
	}
	@Override
	public void onDisable() {
		System.out.println("***[MOB EARN] is now disable***");
	}
	/**
	 * Instance fields are set when the plugin object is constructed, before onEnable runs. This
	 * load therefore reads whatever mob.yml held at that moment, or an empty configuration if the
	 * file did not exist yet.
	 */
	File file = new File("plugins//MobEarn//mob.yml");
    /**
     * onDeath declares a local mobearn that shadows this field and rereads the file on each death,
     * so price edits in mob.yml apply from the next kill onward.
     */
    YamlConfiguration mobearn = YamlConfiguration.loadConfiguration(file);
	public void Commands() {
		// getCommand returns null when mobearn is not declared in the plugin's plugin.yml, and
		// this call would then throw, so that declaration is a precondition of onEnable.
		this.getCommand("mobearn").setExecutor(new mobearn());
		
		// reloadConfig reloads the plugin's standard config.yml, which is a different file from
		// mob.yml.
		reloadConfig();
	}
	public void Events() {
		// Registering this instance is what routes EntityDeathEvent to onDeath through its
		// @EventHandler annotation.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	/**
	 * Returns true only when the Vault plugin is loaded, an Economy registration exists, and that
	 * registration yields a non-null provider; on success the provider is stored in econ.
	 */
	private boolean setupEconomyVault() {
        // This is checked first, because without Vault no Economy registration can be found below.
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        // Vault can be present with no economy plugin registered behind it, which leaves rsp null
        // and makes the method return false.
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        // Sets the shared static field before testing it, so a null provider still leaves econ
        // null and the method returns false.
        econ = rsp.getProvider();
        if (econ != null) {
            return true;
        } else {
            return false;
        }
	}
	/**
	 * Holds the EconomyResponse from the latest deposit; each paying branch overwrites it.
	 */
	EconomyResponse r = null;
	/**
	 * Runs for every entity death, players included. Only the 42 listed types with a player killer
	 * lead to a message or a payment; any other type falls through the else-if chain with no
	 * effect.
	 */
	@EventHandler
	public void onDeath(EntityDeathEvent e) {
		// Reread on each death so mob.yml edits apply without a restart. This means one file read
		// per death, even for types that match no branch.
		YamlConfiguration mobearn = YamlConfiguration.loadConfiguration(file);
		// getKiller() is null when the entity did not die to a player, so Killer is only used
		// inside the instanceof checks below, which are false for null.
		Player Killer = e.getEntity().getKiller();
		// Each branch pairs one EntityType with a lowercase key in mob.yml, mostly the enum name
		// with underscores removed (OCELOT reads ocelot). The types do not overlap, so the order
		// of branches does not change which one runs.
		if(e.getEntityType().equals(EntityType.OCELOT)) {
			// instanceof Player is false for a null killer, for example an ocelot that dies from
			// fall damage, so such deaths return without a message or payment.
			if(e.getEntity().getKiller() instanceof Player) {
				// contains tests only the top-level key. A missing key sends the warning and pays
				// nothing.
				if(!mobearn.contains("ocelot")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				// The key must hold a nested section with a price entry, as in a line ocelot:
				// followed by an indented price: 4.5. getDouble returns 0.0 when price is absent,
				// so such a section sends the earn message with 0.0 and deposits nothing.
				double price = mobearn.getConfigurationSection("ocelot").getDouble("price");
				// The double is concatenated as it is, so a price written as 5 shows as 5.0$ and
				// 4.5 shows as 4.5$. The § pairs are Minecraft chat colour codes.
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cOCELOT.");
				// The player is told the amount before the deposit is made; the response from
				// depositPlayer is kept in r.
				r = econ.depositPlayer(Killer, price);
			}
			else {
				// Returns on a non-player kill. Because this branch is the handler's last
				// statement, the method would end here anyway.
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.BAT)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("bat")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				// contains is always checked before getConfigurationSection, so a section is read
				// only for keys that exist.
				double price = mobearn.getConfigurationSection("bat").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cBAT.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.BLAZE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("blaze")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("blaze").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cBLAZE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.CAVE_SPIDER)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// Multi-word types drop the underscore in the key: CAVE_SPIDER reads cavespider,
				// so a key written as cave_spider in mob.yml is never matched.
				if(!mobearn.contains("cavespider")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("cavespider").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cCAVE SPIDER.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.CHICKEN)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("chicken")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("chicken").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cCHICKEN.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.COW)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("cow")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				// Worked example: with cow: and an indented price: 2.5 in mob.yml, a player who
				// kills a cow reads 2.5, is told they earned 2.5$, and 2.5 is deposited to their
				// account.
				double price = mobearn.getConfigurationSection("cow").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cCOW.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.CREEPER)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("creeper")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("creeper").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cCREEPER.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.DONKEY)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("donkey")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("donkey").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cDONKEY.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.GUARDIAN)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// GUARDIAN has its own key here; setting it does not price ELDER_GUARDIAN, which
				// reads elderguardian further down.
				if(!mobearn.contains("guardian")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("guardian").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cGUARDIAN.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.ENDERMAN)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("enderman")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("enderman").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cENDERMAN.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.ENDERMITE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("endermite")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("endermite").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cENDERMITE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.EVOKER)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("evoker")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("evoker").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cEVOKER.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.GHAST)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("ghast")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("ghast").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cGHAST.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.ELDER_GUARDIAN)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// ELDER_GUARDIAN is a separate type with the key elderguardian, so a guardian
				// price does not apply to it.
				if(!mobearn.contains("elderguardian")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("elderguardian").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cELDER GUARDIAN.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.HORSE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("horse")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("horse").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cHORSE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.HUSK)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("husk")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("husk").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cHUSK.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.LLAMA)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("llama")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("llama").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cLLAMA.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.MUSHROOM_COW)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// This key is mooshroom, not MUSHROOM_COW with the underscore removed, so a
				// mushroomcow key in mob.yml would never be read.
				if(!mobearn.contains("mooshroom")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("mooshroom").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cMooshroom.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.MAGMA_CUBE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// MAGMA_CUBE and SLIME are separate types, each priced by its own key (magmacube
				// and slime).
				if(!mobearn.contains("magmacube")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("magmacube").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cMAGMA CUBE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.PARROT)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("parrot")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("parrot").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cPARROT.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.MULE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("mule")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("mule").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cMULE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.PIG)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("pig")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("pig").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cPIG.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.POLAR_BEAR)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("polarbear")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("polarbear").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cPOLAR BEAR.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.RABBIT)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("rabbit")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("rabbit").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cRABBIT.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SHEEP)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("sheep")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("sheep").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSHEEP.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SHULKER)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("shulker")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("shulker").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSHULKER.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SILVERFISH)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("silverfish")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("silverfish").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSILVERFISH.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SKELETON)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("skeleton")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("skeleton").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSKELETON.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SKELETON_HORSE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// SKELETON_HORSE reads skeletonhorse, which is separate from both the horse and
				// skeleton keys.
				if(!mobearn.contains("skeletonhorse")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("skeletonhorse").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSKELETON HORSE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SLIME)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("slime")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("slime").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSLIME.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SPIDER)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("spider")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				// SPIDER and CAVE_SPIDER are separate types, so pricing spider leaves cave spiders
				// on the warning path until cavespider is added.
				double price = mobearn.getConfigurationSection("spider").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSPIDER.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.SQUID)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("squid")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("squid").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSQUID.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.STRAY)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("stray")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("stray").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cSTRAY.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.VEX)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("vex")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("vex").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cVEX.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.VILLAGER)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("villager")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("villager").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cVILLAGER.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.VINDICATOR)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("vindicator")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("vindicator").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cVINDICATOR.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.WITCH)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("witch")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("witch").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cWITCH.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.WITHER_SKELETON)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("witherskeleton")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("witherskeleton").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cWITHER SKELETON.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.WOLF)) {
			if(e.getEntity().getKiller() instanceof Player) {
				if(!mobearn.contains("wolf")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("wolf").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cWOLF.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.ZOMBIE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// ZOMBIE covers only plain zombies. HUSK, ZOMBIE_VILLAGER and PIG_ZOMBIE each have
				// their own branch and key.
				if(!mobearn.contains("zombie")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("zombie").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cZOMBIE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.PIG_ZOMBIE)) {
			if(e.getEntity().getKiller() instanceof Player) {
				// PIG_ZOMBIE reads the key zombiepigman, with the words in a different order from
				// the enum name.
				if(!mobearn.contains("zombiepigman")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("zombiepigman").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §c PIGMAN ZOMBIE.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
		else if(e.getEntityType().equals(EntityType.ZOMBIE_VILLAGER)) {
			// This is the last branch of the chain. Types outside the list, such as players or
			// iron golems, match no branch, and the handler ends without reading a price.
			if(e.getEntity().getKiller() instanceof Player) {
				// ZOMBIE_VILLAGER reads zombievillager, which is distinct from both the zombie and
				// villager keys.
				if(!mobearn.contains("zombievillager")) {
					Killer.sendMessage("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn.");
					return;
				}
				double price = mobearn.getConfigurationSection("zombievillager").getDouble("price");
				Killer.sendMessage("§7[§6Mob§eEarn§7] §aYou just earn §e" + price + "$ §ato have killed one §cZOMBIE VILLAGER.");
				r = econ.depositPlayer(Killer, price);
			}
			else {
				return;
			}
		}
	}
}
