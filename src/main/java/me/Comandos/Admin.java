/*
 * Runs a hidden staff mode, toggled by a bare /admin command from a player with the F_Kits.admin
 * permission. Entering hides the player from everyone online, records them in the admin list, and
 * switches them to creative with invisibility, a knockback stick and an info paper. Running it
 * again undoes each of these steps. The event handlers read the same list: a joining player is
 * hidden from every listed admin, and an admin right-clicking a player sees that player's stats
 * (holding paper) or opens their inventory (empty hand).
 */
package me.Comandos;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Admin implements Listener, CommandExecutor {
  /**
   * Players now in hidden mode, kept only in memory. Membership decides whether /admin enters or
   * leaves the mode, and it gates all three event handlers.
   */
  private ArrayList<Player> admin = new ArrayList<Player>();
  
  /**
   * Scratch fields reused across calls while building item meta; they hold no state between
   * commands.
   */
  ItemMeta km;
  ArrayList lore;
  /**
   * Only a bare "/admin" from a player is handled. Any argument, or a sender without F_Kits.admin,
   * falls through to return false.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
    if(args.length == 0){
      if(!(sender instanceof Player)){
        	sender.sendMessage(ChatColor.RED + "Comando para players!");
        	return true;
      }
    	Player player = (Player) sender;
    	
    	if(!(sender instanceof Player)){
    		sender.sendMessage(ChatColor.RED + "Você nao pode usa admin!");
    		return true;
    	}
    	if(cmd.getName().equalsIgnoreCase("admin")){
    		if(player.hasPermission("F_Kits.admin")){
    			if(!admin.contains(player)){
    				// Hides the player from those online now; players who join later are hidden by
    				// onPlayerJoin instead.
    				for(Player all : Bukkit.getServer().getOnlinePlayers()){
    					all.hidePlayer(player);
    				}
    				admin.add(player);
    				player.sendMessage(ChatColor.GREEN + "Ninguem pode te ver!");
    				player.setGameMode(GameMode.CREATIVE);
      			    // Removed explicitly when leaving the mode, so the long duration never has to
      			    // run out.
      			    player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000000, 10));
      			    ItemStack knockback = new ItemStack(Material.STICK);
        		        km = knockback.getItemMeta();
        		        km.setDisplayName("§6KnockBack §7(Clique esquerdo)");
        		        lore = new ArrayList();
        		        lore.add("§7Bata no player para testar");
        		        lore.add("§7se ele leva knockback.");
        		        km.setLore(lore);
        		        // Passing true ignores the level cap, allowing knockback 5 on the stick.
        		        km.addEnchant(Enchantment.KNOCKBACK, 5, true);
        		        knockback.setItemMeta(km);
        		        ItemStack infop = new ItemStack(Material.PAPER);
        		        ItemMeta infopa = infop.getItemMeta();
        		        infopa.setDisplayName("§6Informaçoes do Jogador §7(Clique direito)");
        		        lore = new ArrayList();
        		        lore.add("§fBata no player para ver as");
        		        lore.add("§fsuas informaçoes.");
        		        infopa.setLore(lore);
        		        infop.setItemMeta(infopa);
        		        // The old inventory is cleared, not saved, so nothing is given back when
        		        // leaving the mode.
        		        player.getInventory().clear();
        		        player.getInventory().addItem(knockback);
        		        player.getInventory().addItem(infop);
        		        Bukkit.broadcastMessage(ChatColor.DARK_RED + "-" + ChatColor.WHITE + player.getName());
            return true;
    		}
    		    // Leaving path: reached only when the player is already in the list.
    		    for(Player all : Bukkit.getServer().getOnlinePlayers()){
    		    all.showPlayer(player);
    		}
   		     admin.remove(player);
    	    player.sendMessage(ChatColor.GREEN + "Todos podem te ver!");
    		// Always returns to survival, whatever mode the player had before entering.
    		player.setGameMode(GameMode.SURVIVAL);
    		player.getInventory().clear();
      	  	Bukkit.broadcastMessage(ChatColor.GREEN + "+" + ChatColor.WHITE + player.getName());
      	  	player.removePotionEffect(PotionEffectType.INVISIBILITY);
            return true;
    	}
      }
    }
    return false;
   }
  
  /**
   * Acts only for a listed admin right-clicking another player while holding paper. The int cast
   * truncates health, so 19.5 shows as 19.
   */
  @EventHandler
  public void Informacoes(PlayerInteractEntityEvent e) {

      Player p = e.getPlayer();

      if (admin.contains(p) && e.getRightClicked() instanceof Player) {

          if (p.getItemInHand().getType() == Material.PAPER) {

              

              Player c = (Player) e.getRightClicked();
              // Cast to Damageable to read health as a double.
              Damageable hp = (Damageable) c;
              
              

              p.sendMessage("§b=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
              p.sendMessage("§7Informaçoes do jogador: §6" + c.getName());
              p.sendMessage("§7Vida: §6" + (int) hp.getHealth());
              p.sendMessage("§7Fome: §6" + c.getFoodLevel());
              p.sendMessage("§7Gamemode: §6" + c.getGameMode());
              p.sendMessage("§b=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");

          }

      }

  }
  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent e) {
    // Each admin in the list is hidden from the newcomer, since hidePlayer in the command only
    // reached players online at that time.
    for (Player p : this.admin)
      e.getPlayer().hidePlayer(p);
  }
  /**
   * Listens to the same event as Informacoes, so both run on each click. Their hand checks (paper
   * versus air) never both match, and only an empty hand opens the target's live inventory.
   */
  @EventHandler
  public void onAdminAbririnv(PlayerInteractEntityEvent event) {

	  if (!(event.getRightClicked() instanceof Player)) {
	        return;
	    }
      Player p = event.getPlayer();
      
      Player c = (Player) event.getRightClicked();
	  if (admin.contains(p)) {
	    	 if (p.getItemInHand().getType() == Material.AIR) {
	    		 p.openInventory(c.getInventory());
	    	 }
	      }
	    }
}
