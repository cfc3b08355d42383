// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String node);

	boolean isOp();
}
