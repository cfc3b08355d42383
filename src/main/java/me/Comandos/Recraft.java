/*
 * Refills red mushrooms, brown mushrooms and bowls for a player who is using a kit, as recorded by
 * name in the shared Array.used collection. Full stacks of each are put into main inventory slots
 * 11, 12 and 13.
 */
package me.Comandos;

import me.Listener.Array;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class Recraft implements Listener, CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cComando para jogadores!");
			return true;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("recraft")) {
			if (Array.used.contains(p.getName())) {
				// When the player holds bowls, all bowl stacks anywhere in the inventory are
				// removed first, so the only bowls left are the 64 placed below; otherwise the
				// same three stacks are placed directly.
				if (p.getInventory().contains(Material.BOWL)) {
					p.getInventory().remove(Material.BOWL);

					ItemStack vermelho = new ItemStack(Material.RED_MUSHROOM, 64);
					ItemStack branco = new ItemStack(Material.BROWN_MUSHROOM, 64);
					ItemStack pote = new ItemStack(Material.BOWL, 64);

					// setItem overwrites whatever was already in slots 11 to 13.
					p.getInventory().setItem(11, vermelho);
					p.getInventory().setItem(12, branco);
					p.getInventory().setItem(13, pote);
					p.sendMessage("§3[Recraft] §bRecraft bem sucedido.");
					return true;
				} else {
					ItemStack vermelho = new ItemStack(Material.RED_MUSHROOM, 64);
					ItemStack branco = new ItemStack(Material.BROWN_MUSHROOM, 64);
					ItemStack pote = new ItemStack(Material.BOWL, 64);

					p.getInventory().setItem(11, vermelho);
					p.getInventory().setItem(12, branco);
					p.getInventory().setItem(13, pote);
					p.sendMessage("§3[Recraft] §bRecraft bem sucedido.");
					return true;
				}
			} else {
				p.sendMessage("§4[Recraft] §cVoce precisa esta usando um kit para usar o recraft.");
			}
		}
		return true;
	}

}
