/*
 * Counts online players who have the youtube.usar permission and sends the sender that count with
 * a comma-separated list of their names.
 */
package me.Comandos;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Youtuber implements Listener, CommandExecutor {	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("youtuber")) {
			int i = 0;
			String nome = "";
			for(Player yt : Bukkit.getOnlinePlayers()) {
				if (yt.hasPermission("youtube.usar")) {
					i = i + 1;
					nome = nome + ", " + yt.getName();
				}
				// With names A and B, the first pass turns ", A" into " A" and the second gives "
				// A, B", so the message reads "São eles: A, B".
				if (nome.startsWith(",")) {
					nome = nome.substring(1);
				}
			}
			sender.sendMessage("§fYou§4Tubers §aOnline: " + i);
			sender.sendMessage("§aSão eles:" + nome);
			return true;
		}
		return true;
	}
}
