/*
 * Builds and serves the second page of a kit selection chest menu. The kits2 command fills a
 * 54-slot inventory with a row of navigation and balance items, then one icon for each kit the
 * player has permission for, and pads the rest with glass. The click listener recognises that menu
 * by its exact title and turns clicks on named items into commands run as the player. Both methods
 * rely on the same literal title and display names, so a change to one string must be made in the
 * other as well.
 */
package me.Comandos;

import java.util.ArrayList;
import java.util.List;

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

/**
 * Registered both as an event listener and as the executor for the kits2 command; it holds no
 * state, so the menu is rebuilt from scratch on each command.
 */
public class SeusKits2 implements Listener, CommandExecutor{
	
	
	  @EventHandler
	  public void onClickKits2(InventoryClickEvent e){
	    // Clicks with no item, or on an item without meta, return before the title test, so they
	    // are never cancelled, even inside this menu.
	    if ((e.getCurrentItem() == null) || (e.getCurrentItem().getItemMeta() == null)) {
	      return;
	    }
	    Inventory inv = e.getInventory();
	    Player p = (Player)e.getWhoClicked();
	    // The title must equal the one passed to createInventory in onCommand character for
	    // character, colour codes included; clicks in any other inventory are left untouched.
	    if (inv.getTitle().equals("§3Seus Kits §8[§32§8]")){
	      p.playSound(p.getLocation(), Sound.DOOR_CLOSE, 5.0F, 5.0F);
	      // Cancelling keeps the item from being taken or moved; the sound and the cancellation
	      // apply to every item clicked in this menu, separators included.
	      e.setCancelled(true);
	      // Items without a display name are blocked but trigger nothing.
	      if (!e.getCurrentItem().getItemMeta().hasDisplayName()) {
	        return;
	      }
	      // The page buttons dispatch the neighbouring page commands and, unlike the kit icons, do
	      // not close this inventory first.
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Proxima pagina §2§l➡")){
			    Bukkit.dispatchCommand(p, "kits3");
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§2§l⬅ §6Pagina anterior")){
	    	  Bukkit.dispatchCommand(p, "kits");
		        }
	      // Each kit icon runs its lower-case kit command as if the player had typed it, then
	      // closes the menu; the checks are separate ifs, but the names are all distinct, so at
	      // most one fires per click.
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aStomper")){
	        Bukkit.dispatchCommand(p, "stomper");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aStoneMan")){
	        Bukkit.dispatchCommand(p, "stoneman");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aSpiderman")){
		        Bukkit.dispatchCommand(p, "spiderman");
		        p.closeInventory();
		      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aSwitcher")){
	        Bukkit.dispatchCommand(p, "switcher");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aTank")){
	        Bukkit.dispatchCommand(p, "tank");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aThor")){
	        Bukkit.dispatchCommand(p, "thor");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aTimelord")){
	        Bukkit.dispatchCommand(p, "timelord");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aTitan")){
	        Bukkit.dispatchCommand(p, "titan");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aTurtle")){
	        Bukkit.dispatchCommand(p, "turtle");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVampire")){
	        Bukkit.dispatchCommand(p, "vampire");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aViper")){
	        Bukkit.dispatchCommand(p, "viper");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aVitality")){
	        Bukkit.dispatchCommand(p, "vitality");
	        p.closeInventory();
	      }
	      if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aWither")){
	        Bukkit.dispatchCommand(p, "wither");
	        p.closeInventory();
	      }
	    }
	  }
	  
	  /**
	   * Returns true on every path, so Bukkit never prints the command's usage text, even for a
	   * command name other than kits2.
	   */
	  public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args){
	    // The menu needs an inventory to open, so the console and other non-player senders only
	    // get a message.
	    if (!(sender instanceof Player)) {
	      sender.sendMessage("§cComando para jogadores!");
	      return true;
	    }
	    Player p = (Player)sender;
	    // Only the kits2 command builds the menu; any other command bound to this executor does
	    // nothing.
	    if (cmd.getName().equalsIgnoreCase("kits2")){
	      // The title is shared with onClickKits2; 54 slots give six rows of nine.
	      Inventory kits2 = Bukkit.createInventory(p, 54, "§3Seus Kits §8[§32§8]");

	      ItemStack money = new ItemStack(Material.DIAMOND);
	      ItemMeta money1 = money.getItemMeta();
	      money1.setDisplayName("§3Seu saldo:");
	      List moneyL = new ArrayList();
	      // The balance is read once while the menu is built, so the lore shows the value at
	      // opening time and does not refresh while the menu stays open.
	      moneyL.add("§bVocê tem §f" +  Main.money.getBalance(p.getName()) + " §bcreditos" );
	      money1.setLore(moneyL);
	      money.setItemMeta(money1);
          
          ItemStack virar = new ItemStack(Material.CARPET, 1, (short)9);
          ItemMeta vi = virar.getItemMeta();
          vi.setDisplayName("§6Proxima pagina §2§l➡");
          virar.setItemMeta(vi);
          
          ItemStack voltar = new ItemStack(Material.CARPET, 1, (short)14);
          ItemMeta vo = voltar.getItemMeta();
          vo.setDisplayName("§2§l⬅ §6Pagina anterior");
          voltar.setItemMeta(vo);
          
          ItemStack separador2 = new ItemStack(Material.THIN_GLASS);
          ItemMeta se = separador2.getItemMeta();
          // A single-space name gives the separator a display name that matches no branch in the
          // click handler, so a click on it is cancelled and otherwise ignored.
          se.setDisplayName(" ");
          separador2.setItemMeta(se);
          
          // The first row is fixed: back button at 0, balance at 4, next button at 8, separators
          // in between; these slots are set before any addItem call, so kit icons start at slot 9.
          kits2.setItem(0, voltar);
          kits2.setItem(1, separador2);
          kits2.setItem(2, separador2);
          kits2.setItem(3, separador2);
          kits2.setItem(4, money);
          kits2.setItem(5, separador2);
          kits2.setItem(6, separador2);
          kits2.setItem(7, separador2);
          kits2.setItem(8, virar);
	      
	      // Each permitted kit is added with addItem into the first free slot, so icons pack from
	      // slot 9 in the order of these checks with no gaps for missing permissions; a player
	      // with only switcher and thor gets Switcher at 9 and Thor at 10.
	      if (p.hasPermission("kitpvp.stoneman")){
	        ItemStack pyro = new ItemStack(Material.STONE);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aStoneMan");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fCom este kit você tem vantagens em biomas que contem pedra.");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.switcher")){
	        ItemStack pyro = new ItemStack(Material.SNOW_BALL);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aSwitcher");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fUse sua bola de neve para trocar de lugar com seu oponente !");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.tank")){
	        ItemStack pyro = new ItemStack(Material.TNT);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aTank");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fAo matar um jogador usando este kit");
	        descpyro.add("§fcriará uma explosão no local !");
	        descpyro.add("§fÓtimo para desfazer times.");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.thor")){
	        ItemStack pyro = new ItemStack(Material.GOLD_AXE);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aThor");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fDispare raios com o seu machado de ouro!");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.timelord")){
	        ItemStack pyro = new ItemStack(Material.WATCH);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aTimelord");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fCongele os outros jogadores!");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.titan")){
	        ItemStack pyro = new ItemStack(Material.BEDROCK);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aTitan");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fCom este kit quando você clicar na bedrock ganhara regeneraçao");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.turtle")){
	        ItemStack pyro = new ItemStack(Material.SPONGE);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aTurtle");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fCom este kit quando você segurar");
	        descpyro.add("§fSHIFT tomara menos dano !");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.vampire")){
	        ItemStack pyro = new ItemStack(Material.GHAST_TEAR);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aVampire");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fAo matar um jogador voce ganhara ");
	        descpyro.add("§fuma poçao de dano instantaneo e ficara com regeneraçao !");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.viper")){
	        ItemStack pyro = new ItemStack(Material.SPIDER_EYE);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aViper");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fVocê tem 33% de chance de deixar o inimigo com POISON.");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.vitality")){
	        ItemStack pyro = new ItemStack(Material.BOWL);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aVitality");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fAo matar um jogador seu inventario sera prenchido de sopa !");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      if (p.hasPermission("kitpvp.wither")){
	        ItemStack pyro = new ItemStack(Material.SKULL_ITEM, 1, (short)1);
	        ItemMeta metapyro = pyro.getItemMeta();
	        metapyro.setDisplayName("§aWither");
	        ArrayList descpyro = new ArrayList();
	        descpyro.add("§fVocê tem 25% de chance de deixar o inimigo com WITHER.");
	        metapyro.setLore(descpyro);
	        pyro.setItemMeta(metapyro);
	        kits2.addItem(pyro);
	      }
	      // Each null entry in the contents leads to one fill of the lowest empty slot, so every
	      // remaining slot becomes glass; with the nine top items and two kits, 43 slots are
	      // padded.
	      for (ItemStack item : kits2.getContents()) {
	        if (item == null) {
	        	kits2.setItem(kits2.firstEmpty(), separador2);
	        }
	      }
	      // The inventory is opened only after it is fully filled, so the player never sees a
	      // partly built menu.
	      p.openInventory(kits2);
	      
	      return true;
	    }
	    return true;
	  }

}
