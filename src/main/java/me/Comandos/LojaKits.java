/*
 * Sells kits through a chest menu: the lojakits command builds a 27-slot inventory with four
 * priced kit items, the player's balance and filler items, and the click listener turns a click on
 * a kit into a purchase. A purchase charges the economy handle Main.money and grants the kit's
 * permission through Main.perm, so owning a kit means holding that permission. The menu title and
 * each kit's display name are the keys shared by the two methods. Each price appears twice: as
 * lore text in the menu and as the amount checked and withdrawn in the click handler.
 */
package me.Comandos;

import java.util.ArrayList;
import java.util.List;

import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LojaKits implements Listener, CommandExecutor {
	@EventHandler
	public void onClickLoja(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		// The title test looks at the view's top inventory, so while the shop is open a named item
		// clicked anywhere, even in the player's own inventory, is matched here; empty slots and
		// unnamed items pass through uncancelled.
		if ((e.getInventory().getTitle().equals("§b§lLoja de Kits"))
				&& ((e.getCurrentItem() != null) && (e.getCurrentItem().getItemMeta() != null)
						&& (e.getCurrentItem().getItemMeta().hasDisplayName()))) {
			// The click is cancelled before any name match, so no named item in the shop can be
			// moved, whether or not it is a kit.
			e.setCancelled(true);
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Fujao")) {

				// Each kit follows the same order: ownership check, then balance check, then
				// withdraw before granting, so a player who already has the permission is never
				// charged. E.g. with 30000 credits, Hulk passes has(30000) and leaves a balance of
				// 0.
				if (!Main.perm.has(p, "kitpvp.fujao")) {
					if (Main.money.has(p.getName(), 25000)) {
						Main.money.withdrawPlayer(p.getName(), 25000);
						Main.perm.playerAdd(p, "kitpvp.fujao");
						p.sendMessage("§aKit comprado com sucesso !");
						p.closeInventory();
					} else {
						p.closeInventory();
						p.sendMessage("§cVocê não tem dinheiro suficiente.");
					}
				} else {
					p.closeInventory();
					p.sendMessage("§6Voce ja tem este kit! ");
				}

			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Hulk")) {

				if (!Main.perm.has(p, "kitpvp.hulk")) {
					if (Main.money.has(p.getName(), 30000)) {
						Main.money.withdrawPlayer(p.getName(), 30000);
						Main.perm.playerAdd(p, "kitpvp.hulk");
						p.sendMessage("§aKit comprado com sucesso !");
						p.closeInventory();
					} else {
						p.closeInventory();
						p.sendMessage("§cVocê não tem dinheiro suficiente.");
					}
				} else {
					p.closeInventory();
					p.sendMessage("§6Voce ja tem este kit! ");
				}

			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Naruto")) {

				if (!Main.perm.has(p, "kitpvp.naruto")) {
					if (Main.money.has(p.getName(), 25000)) {
						Main.money.withdrawPlayer(p.getName(), 25000);
						Main.perm.playerAdd(p, "kitpvp.naruto");
						p.sendMessage("§aKit comprado com sucesso !");
						p.closeInventory();
					} else {
						p.closeInventory();
						p.sendMessage("§cVocê não tem dinheiro suficiente.");
					}
				} else {
					p.closeInventory();
					p.sendMessage("§6Voce ja tem este kit! ");
				}

			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Indio")) {

				if (!Main.perm.has(p, "kitpvp.indio")) {
					if (Main.money.has(p.getName(), 35000)) {
						Main.money.withdrawPlayer(p.getName(), 35000);
						Main.perm.playerAdd(p, "kitpvp.indio");
						p.sendMessage("§aKit comprado com sucesso !");
						p.closeInventory();
					} else {
						p.closeInventory();
						p.sendMessage("§cVocê não tem dinheiro suficiente.");
					}
				} else {
					p.closeInventory();
					p.sendMessage("§6Voce ja tem este kit! ");
				}

			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		// Console senders are refused because the menu has to be opened for a Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cComando para jogadores!");
			return true;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("lojakits")) {
			Inventory loja = Bukkit.createInventory(p, 27, "§b§lLoja de Kits");

			// This display name must equal the string compared in onClickLoja, or clicks
			// on it buy nothing.
			ItemStack fujao = new ItemStack(Material.REDSTONE_TORCH_ON);
			ItemMeta fujao1 = fujao.getItemMeta();
			fujao1.setDisplayName("§6Fujao");
			List<String> Fujaol = new ArrayList<>();
			// This lore price must stay equal to the amount that has and withdrawPlayer use for
			// this kit in onClickLoja, 25000 here.
			Fujaol.add("§b25.000 §cCreditos");
			fujao1.setLore(Fujaol);
			fujao.setItemMeta(fujao1);

			ItemStack naruto = new ItemStack(Material.APPLE);
			ItemMeta naruto1 = naruto.getItemMeta();
			naruto1.setDisplayName("§6Naruto");
			List<String> narutoL = new ArrayList<>();
			narutoL.add("§b25.000 §cCreditos");
			naruto1.setLore(narutoL);
			naruto.setItemMeta(naruto1);

			ItemStack hulk = new ItemStack(Material.COOKIE);
			ItemMeta hulk1 = hulk.getItemMeta();
			hulk1.setDisplayName("§6Hulk");
			List<String> HulkL = new ArrayList<>();
			HulkL.add("§b30.000 §cCreditos");
			hulk1.setLore(HulkL);
			hulk.setItemMeta(hulk1);

			ItemStack indio = new ItemStack(Material.PUMPKIN_SEEDS);
			ItemMeta indio1 = indio.getItemMeta();
			indio1.setDisplayName("§6Indio");
			List<String> IndioL = new ArrayList<>();
			IndioL.add("§b35.000 §cCreditos");
			indio1.setLore(IndioL);
			indio.setItemMeta(indio1);

			ItemStack money = new ItemStack(Material.GOLD_NUGGET);
			ItemMeta money1 = money.getItemMeta();
			money1.setDisplayName("§3Seu saldo:");
			List<String> moneyL = new ArrayList<>();
			// The balance is read once when the menu opens; the menu closes after every purchase,
			// so a fresh /lojakits shows the new amount.
			moneyL.add("§bVocê tem §f" + Main.money.getBalance(p.getName()) + " §bcreditos");
			money1.setLore(moneyL);
			money.setItemMeta(money1);

			ItemStack separador = new ItemStack(Material.VINE);
			ItemMeta separador1 = separador.getItemMeta();
			// A single space still counts as a display name, so the click handler cancels clicks
			// on these fillers too.
			separador1.setDisplayName(" ");
			separador.setItemMeta(separador1);

			ItemStack separador2 = new ItemStack(Material.THIN_GLASS);
			ItemMeta separador21 = separador2.getItemMeta();
			separador21.setDisplayName(" ");
			separador2.setItemMeta(separador21);

			// Row one frames the balance at slot 4, row two alternates kits at 10, 12, 14 and 16
			// with panes, and row three holds only filler.
			loja.setItem(0, separador);
			loja.setItem(1, separador);
			loja.setItem(2, separador2);
			loja.setItem(3, separador2);
			loja.setItem(4, money);
			loja.setItem(5, separador2);
			loja.setItem(6, separador2);
			loja.setItem(7, separador);
			loja.setItem(8, separador);
			loja.setItem(9, separador);
			loja.setItem(10, fujao);
			loja.setItem(11, separador2);
			loja.setItem(12, naruto);
			loja.setItem(13, separador2);
			loja.setItem(14, hulk);
			loja.setItem(15, separador2);
			loja.setItem(16, indio);
			loja.setItem(17, separador);
			loja.setItem(18, separador);
			loja.setItem(19, separador);
			loja.setItem(20, separador2);
			loja.setItem(21, separador2);
			loja.setItem(22, separador2);
			loja.setItem(23, separador2);
			loja.setItem(24, separador2);
			loja.setItem(25, separador);
			loja.setItem(26, separador);
			p.openInventory(loja);

		}

		return true;
	}
}
