/*
 * Handles the report command: takes a player name and an optional reason, logs the report to the
 * console and confirms to the sender with a configured message. It then sends configured templates
 * to every online player holding kitpvp.admin, with & turned into § colour codes and the
 * placeholders filled in.
 */
package me.Comandos;

import me.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Alerta implements Listener, CommandExecutor {

	/**
	 * Plugin instance given at construction; it supplies the logger, the config and the online
	 * player list.
	 */
	public Main plugin;

	public Alerta(Main instance) {
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("report")) {
			if (args.length >= 1) {
				String ReportName = args[0];
				String ReportReson = "";

				// Joins args[1] onward with single spaces, e.g. [Steve, hack, fly] gives the
				// reason "hack fly"; with only a name given, the reason stays empty.
				for (int i = 1; i <= args.length - 1; i++) {
					ReportReson += args[i];
					if (i != args.length - 1) {
						ReportReson += " ";
					}
				}

				plugin.getLogger()
						.info(sender.getName() + " Reportou " + ReportName + " Por " + "\"" + ReportReson + "\"");
				sender.sendMessage(plugin.getConfig().getString("Mensagens.Reportado").replace("&", "§"));

				for (Player player : plugin.getServer().getOnlinePlayers()) {
					if (player.hasPermission("kitpvp.admin")) {
						// An empty reason selects the SMotivo template list, which gets no
						// %motivo% substitution.
						if (!ReportReson.isEmpty()) {
							for (String report : plugin.getConfig().getStringList("Report.CMotivo")) {
								player.sendMessage(report.replace("&", "§").replace("%motivo%", ReportReson)
										.replace("%reportou%", sender.getName()).replace("%reportado%", ReportName));
							}
						} else {
							for (String report : plugin.getConfig().getStringList("Report.SMotivo")) {
								player.sendMessage(report.replace("&", "§").replace("%reportou%", sender.getName())
										.replace("%reportado%", ReportName));
							}
						}

					}
				}
			} else {
				sender.sendMessage("§cUse: /report [jogador] [motivo]");
			}
		}
		return true;
	}
}
