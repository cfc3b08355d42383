/*
 * Lets a player with F_Kits.admin or operator status turn PvP on or off in their current world and
 * record the state in the shared flag Array.tpvp. The change is announced to everyone, and each
 * admin or operator is told who made it.
 */
package me.Comandos;

import me.Listener.Array;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class PvP implements Listener, CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Comando para jogadores!");
			return true;
		}
		Player p = (Player) sender;
		// Returning false here, and for any argument other than on or off, makes Bukkit show the
		// command's usage text.
		if (p.hasPermission("F_Kits.admin") || p.isOp()) {
			if (args.length != 1) {
				p.sendMessage(ChatColor.RED + "Use /pvpg on|off");
				return true;
			} else {
				if (args[0].equalsIgnoreCase("on")) {
					// Only the sender's world changes; other worlds keep their own PvP setting.
					p.getWorld().setPVP(true);
					Array.tpvp = true;
					Bukkit.getServer().broadcastMessage("§4§lO PVP foi ativado!");
					for (Player p2 : Bukkit.getOnlinePlayers()) {
						if (p2.hasPermission("kitpvp.admin") || (p2.isOp())) {
							p2.sendMessage(sender.getName() + " ativou o pvp.");
						}
					}
					return true;
				}
				if (args[0].equalsIgnoreCase("off")) {
					p.getWorld().setPVP(false);
					Array.tpvp = false;
					Bukkit.getServer().broadcastMessage("§b§lO PVP foi Desativado!");
					for (Player p2 : Bukkit.getOnlinePlayers()) {
						if (p2.hasPermission("kitpvp.admin") || (p2.isOp())) {
							p2.sendMessage(sender.getName() + " desativou o pvp.");
						}
					}
					return true;
				}

			}
		} else {
			return false;
		}
		return false;
	}

}
