// Stand-in (stubs/) for the Vault API: only what the F_Kits plugin calls. Not the real Vault.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

/** Stand-in for Vault's economy service. */
public interface Economy {
	double getBalance(String playerName);

	double getBalance(OfflinePlayer player);

	boolean has(String playerName, double amount);

	void withdrawPlayer(String playerName, double amount);

	void depositPlayer(String playerName, double amount);
}
