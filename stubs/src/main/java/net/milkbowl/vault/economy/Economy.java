// Stand-in for Vault's API, not the real one: only what MobEarn calls.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
	EconomyResponse depositPlayer(OfflinePlayer player, double amount);
}
