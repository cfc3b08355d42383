// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
	private final Player player;
	private final int foodLevel;

	public FoodLevelChangeEvent(Player player, int foodLevel) {
		this.player = player;
		this.foodLevel = foodLevel;
	}

	public Player getEntity() {
		return player;
	}

	public int getFoodLevel() {
		return foodLevel;
	}
}
