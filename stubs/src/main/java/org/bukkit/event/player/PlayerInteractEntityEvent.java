// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Players are the only entities here, so the clicked entity is a Player. */
public class PlayerInteractEntityEvent extends PlayerEvent {
	private final Player clicked;

	public PlayerInteractEntityEvent(Player player, Player clicked) {
		super(player);
		this.clicked = clicked;
	}

	public Player getRightClicked() {
		return clicked;
	}
}
