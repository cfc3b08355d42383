// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.event;

/**
 * Base of the events. The cancel flag lives here for brevity; only the events that Bukkit lets a
 * handler cancel are ever cancelled by the plugin, and the server reads it only for those.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
