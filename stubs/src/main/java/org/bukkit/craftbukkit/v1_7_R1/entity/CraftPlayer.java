// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/** The server's player: its network handle (a ping of 0 here) and what the console sets. */
public class CraftPlayer extends Player {
	/** The server-side player entity; only its latency is read. */
	public static class Handle {
		public int ping;
	}

	private final Handle handle = new Handle();

	public CraftPlayer(String name, Location location) {
		super(name, location);
	}

	public Handle getHandle() {
		return handle;
	}

	public void grant(String node) {
		permissions.add(node.toLowerCase());
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	/** The window open on the player's screen, or null. */
	public Inventory getOpenWindow() {
		return open;
	}
}
