/*
 * Builds and handles a 27-slot chest menu opened with /menu. onCommand fills it with glass
 * separators and four named buttons. MenuClick finds the menu by its exact title, cancels every
 * click in it, and picks an action from the clicked item's display name. Two buttons print text
 * from the plugin config, one runs the "loja" command, and one prints fixed credit lines.
 */
package me.Comandos;

import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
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

public class Menu implements Listener, CommandExecutor {

	/**
	 * Plugin instance, used only to read config values for the Youtuber and Site buttons.
	 */
	public Main pl;

	public Menu(Main instance) {
		pl = instance;
	}

	@EventHandler
	public void MenuClick(InventoryClickEvent e) {
		// Clicking an empty slot gives no item or meta, so these guards end the handler early.
		if (e.getCurrentItem() == null)
			return;
		if (e.getCurrentItem().getItemMeta() == null)
			return;
		Inventory inv = e.getInventory();
		Player p = (Player) e.getWhoClicked();
		// The title must match, colour code included, the one given in onCommand, or clicks are
		// not intercepted.
		if (inv.getTitle().equals("§3Menu")) {
			// Sounds and cancels on any click in the menu, separators included, before the button
			// name is checked.
			p.playSound(p.getLocation(), Sound.ARROW_HIT, 5, 5);
			e.setCancelled(true);
			// Separators are named " ", so they pass this check but match no button and do
			// nothing.
			if (!e.getCurrentItem().getItemMeta().hasDisplayName())
				return;
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§bYoutuber")) {
				p.closeInventory();
				// Each line of the MSG_RequisitosYTB list is sent with "&" colour codes turned
				// into "§".
				for (String ytb : pl.getConfig().getStringList("MSG_RequisitosYTB")) {
					p.sendMessage(ytb.replace("&", "§"));
				}
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§bLoja")) {
				// Runs as the player without closing the menu, unlike the other buttons.
				Bukkit.dispatchCommand(p, "loja");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§bCooder")) {
				p.closeInventory();
				p.sendMessage("§3======================================");
				p.sendMessage("§bPlugin criado por §fFulanoDev");
				p.sendMessage("§bSkype: §flive:fulano.exemplo");
				p.sendMessage("§bCanal YTB: §fDev FulanoDev");
				p.sendMessage("§bPlugin de KitPvP completo por §f15 §breais");
				p.sendMessage("§3======================================");
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§bSite")) {
				p.closeInventory();
				// Sends the single config string "Loja", converting its colour codes the same way.
				p.sendMessage(pl.getConfig().getString("Loja").replace("&", "§"));
			}
		}
	}

	/**
	 * Always returns true, so the server never prints usage text for this command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cComando para jogadores!");
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("menu")) {
			// 27 slots make three rows of nine, owned by the sender.
			Inventory menu = Bukkit.createInventory(p, 27, "§3Menu");
			ItemStack separador = new ItemStack(Material.THIN_GLASS);
			{ // renomear
				ItemMeta separador2 = separador.getItemMeta();
				separador2.setDisplayName(" ");
				separador.setItemMeta(separador2);
			}
			ItemStack youtuber = new ItemStack(Material.EMERALD);
			{ // renomear
				ItemMeta youtuber2 = youtuber.getItemMeta();
				youtuber2.setDisplayName("§bYoutuber");
				youtuber.setItemMeta(youtuber2);
			}
			ItemStack site = new ItemStack(Material.DIAMOND);
			{ // renomear
				ItemMeta site2 = site.getItemMeta();
				site2.setDisplayName("§bSite");
				site.setItemMeta(site2);
			}
			ItemStack cooder = new ItemStack(Material.APPLE);
			{ // renomear
				ItemMeta cooder2 = cooder.getItemMeta();
				cooder2.setDisplayName("§bCooder");
				cooder.setItemMeta(cooder2);
			}
			ItemStack loja = new ItemStack(Material.BOOK);
			{ // renomear
				ItemMeta loja2 = loja.getItemMeta();
				loja2.setDisplayName("§bLoja");
				loja.setItemMeta(loja2);
			}

			// Rows one and three are all separators. In the middle row, buttons sit at 10, 12, 14
			// and 16, with separators at 9, 11, 13, 15 and 17.
			menu.setItem(0, separador);
			menu.setItem(1, separador);
			menu.setItem(2, separador);
			menu.setItem(3, separador);
			menu.setItem(4, separador);
			menu.setItem(5, separador);
			menu.setItem(6, separador);
			menu.setItem(7, separador);
			menu.setItem(8, separador);
			menu.setItem(9, separador);
			menu.setItem(10, youtuber);
			menu.setItem(11, separador);
			menu.setItem(12, site);
			menu.setItem(13, separador);
			menu.setItem(14, cooder);
			menu.setItem(15, separador);
			menu.setItem(16, loja);
			menu.setItem(17, separador);
			menu.setItem(18, separador);
			menu.setItem(19, separador);
			menu.setItem(20, separador);
			menu.setItem(21, separador);
			menu.setItem(22, separador);
			menu.setItem(23, separador);
			menu.setItem(24, separador);
			menu.setItem(25, separador);
			menu.setItem(26, separador);
			p.openInventory(menu);
		}
		return true;
	}

}
