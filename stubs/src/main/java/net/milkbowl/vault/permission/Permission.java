// Stand-in (stubs/) for the Vault API: only what the F_Kits plugin calls. Not the real Vault.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

/** Stand-in for Vault's permission service. */
public abstract class Permission {
	public abstract boolean has(Player player, String permission);

	public abstract boolean playerAdd(Player player, String permission);
}
