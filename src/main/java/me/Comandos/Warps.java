/*
 * Gives players a five-row menu of warp buttons and turns clicks in it into warp commands. The
 * warps command builds the menu with a title read from the config. The click listener recognises
 * the menu only by comparing the open inventory's title with that same config value. It then
 * matches the clicked item's display name against fixed strings and runs the matching warp command
 * as the player. Both methods must therefore use the same config key, the same colour-code
 * conversion and the same display names.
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

public class Warps implements Listener, CommandExecutor {

	public Main plugin;
	
	  public Warps(Main instance)
	  {
	    this.plugin = instance;
	  }
	  
	  @EventHandler
	  public void onClickWarps(final InventoryClickEvent e) {
	    // Clicks on empty slots or on items without metadata are ignored here, before the title
	    // check, so they are neither cancelled nor answered with a sound.
	    if (e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null) {
	    final Inventory inv = e.getInventory();
	    final Player p = (Player)e.getWhoClicked();
	    // The config title has & turned into § so it matches the colour-coded title the menu was
	    // created with; a menu whose title differs in any character is treated as an ordinary
	    // inventory.
	    if (inv.getTitle().equals(this.plugin.getConfig().getString("Inventarios.Nome_Warps").replace("&", "§"))) {
	      p.playSound(p.getLocation(), Sound.LEVEL_UP, 5.0F, 5.0F);
	      // Every click inside the menu, on a button or a filler pane, is cancelled so no item can
	      // be moved out of it.
	      e.setCancelled(true);
	      // Items without a display name stop here; the glass fillers carry a single-space name,
	      // so they pass this check but match none of the names below and do nothing further.
	      if (!e.getCurrentItem().getItemMeta().hasDisplayName()) {
	        return;
	      }
	      // The command is dispatched as the player, so the player's own permissions apply to it.
	      // Each name must equal the one set in onCommand character for character, colour prefix
	      // included.
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aFPS")) {
	        Bukkit.dispatchCommand(p, "warp fps");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aReiDaMesa")) {
		    Bukkit.dispatchCommand(p, "warp rdm");
		    p.closeInventory();
		  }
		  if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aMaeDaRua")) {
		    Bukkit.dispatchCommand(p, "warp mdr");
		    p.closeInventory();
		  }
		  if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aLava Challenge")) {
		    Bukkit.dispatchCommand(p, "warp challenge");
		    p.closeInventory();
		  }
		  if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aPotion")) {
		    Bukkit.dispatchCommand(p, "warp potion");
		    p.closeInventory();
		  }
		  if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aKnockback")) {
			Bukkit.dispatchCommand(p, "warp kb");
			p.closeInventory();
		  }
		  
		  if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aMLG")) {
		    Bukkit.dispatchCommand(p, "warp mlg");
		    p.closeInventory();
		  }
		}
	    }
	  }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
	    // Consoles and other non-player senders only get a message, since a menu needs a player to
	    // open it.
	    if (!(sender instanceof Player)) {
	      sender.sendMessage("§cComando para jogadores!");
	      return true;
	    }
	    final Player p = (Player)sender;
	    if (cmd.getName().equalsIgnoreCase("warps")) {
	      // 45 slots is five rows of nine. The title has to stay in step with the check in
	      // onClickWarps.
	      final Inventory warps = Bukkit.createInventory(p, 45, this.plugin.getConfig().getString("Inventarios.Nome_Warps").replace("&", "§"));
	      // Even slots get this thin glass and odd slots the stained pane, which gives a checkered
	      // frame around the buttons.
	      @SuppressWarnings("deprecation")
		ItemStack vidro = new ItemStack(Material.THIN_GLASS);
	      ItemMeta vidro2 = vidro.getItemMeta();
	      vidro2.setDisplayName(" ");
	      vidro.setItemMeta(vidro2);
	      @SuppressWarnings("deprecation")
		ItemStack vidro12 = new ItemStack(Material.STAINED_GLASS_PANE);
	      ItemMeta vidro22 = vidro12.getItemMeta();
	      vidro22.setDisplayName(" ");
	      vidro12.setItemMeta(vidro22);
	      ItemStack fps = new ItemStack(Material.GLASS);
	      ItemMeta fps2 = fps.getItemMeta();
	      fps2.setDisplayName("§aFPS");
	      fps.setItemMeta(fps2);
	      ItemStack rdm = new ItemStack(Material.WORKBENCH);
	      ItemMeta rdm2 = rdm.getItemMeta();
	      rdm2.setDisplayName("§aReiDaMesa");
	      rdm.setItemMeta(rdm2);
	      ItemStack mdr = new ItemStack(Material.ANVIL);
	      ItemMeta mdr2 = mdr.getItemMeta();
	      mdr2.setDisplayName("§aMaeDaRua");
	      mdr.setItemMeta(mdr2);
	      ItemStack lava = new ItemStack(Material.LAVA_BUCKET);
	      ItemMeta lava2 = lava.getItemMeta();
	      lava2.setDisplayName("§aLava Challenge");
	      lava.setItemMeta(lava2);
	      ItemStack potion = new ItemStack(Material.POTION);
	      ItemMeta potion2 = potion.getItemMeta();
	      potion2.setDisplayName("§aPotion");
	      potion.setItemMeta(potion2);
	      ItemStack mlg = new ItemStack(Material.WATER_BUCKET);
	      ItemMeta mlg2 = mlg.getItemMeta();
	      mlg2.setDisplayName("§aMLG");
	      mlg.setItemMeta(mlg2);
	      ItemStack kb = new ItemStack(Material.STICK);
	      ItemMeta kb2 = kb.getItemMeta();
	      kb2.setDisplayName("§aKnockback");
	      kb.setItemMeta(kb2);
	      ItemStack earlyHG = new ItemStack(Material.BOWL);
	      ItemMeta earlyHG2 = earlyHG.getItemMeta();
	      earlyHG2.setDisplayName("§aEarlyHG");
	      earlyHG.setItemMeta(earlyHG2);
	      warps.setItem(0, vidro);
	      warps.setItem(1, vidro12);
	      warps.setItem(2, vidro);
	      warps.setItem(3, vidro12);
	      warps.setItem(4, vidro);
	      warps.setItem(5, vidro12);
	      warps.setItem(6, vidro);
	      warps.setItem(7, vidro12);
	      warps.setItem(8, vidro);
	      warps.setItem(9, vidro12);
	      warps.setItem(10, vidro);
	      warps.setItem(11, vidro12);
	      warps.setItem(12, vidro);
	      // Slot 13 is row two, column five (13 = 9 + 4), the centre of that row.
	      warps.setItem(13, potion);
	      warps.setItem(14, vidro);
	      warps.setItem(15, vidro12);
	      warps.setItem(16, vidro);
	      warps.setItem(17, vidro12);
	      warps.setItem(18, vidro);
	      warps.setItem(19, vidro12);
	      // Slots 20 to 24 fill the middle of row three; slots 30 and 32 sit in row four, either
	      // side of its centre slot 31.
	      warps.setItem(20, kb);
	      warps.setItem(21, fps);
	      warps.setItem(22, mdr);
	      warps.setItem(23, lava);
	      warps.setItem(24, rdm);
	      warps.setItem(25, vidro12);
	      warps.setItem(26, vidro);
	      warps.setItem(27, vidro12);
	      warps.setItem(28, vidro);
	      warps.setItem(29, vidro12);
	      warps.setItem(30, mlg);
	      warps.setItem(31, vidro12);
	      warps.setItem(32, earlyHG);
	      warps.setItem(33, vidro12);
	      warps.setItem(34, vidro);
	      warps.setItem(35, vidro12);
	      warps.setItem(36, vidro);
	      warps.setItem(37, vidro12);
	      warps.setItem(38, vidro);
	      warps.setItem(39, vidro12);
	      warps.setItem(40, vidro);
	      warps.setItem(41, vidro12);
	      warps.setItem(42, vidro);
	      warps.setItem(43, vidro12);
	      warps.setItem(44, vidro);
	      p.openInventory(warps);
	    }
		// Returning true in every case keeps the server from printing the command's usage text.
		return true;
	}
	
}
