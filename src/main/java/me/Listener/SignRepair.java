/*
 * Lets staff make repair signs, and repairs a player's items when they right-click one.
 * onSignChange writes the plugin name and "Reparar" in colors onto a "[Reparar]" sign, and
 * onPlayerClickSign looks for that same text. On a match, repairItems resets the durability of
 * every damaged non-block item in the main contents and in the armor slots.
 */
package me.Listener;

import me.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SignRepair implements Listener
{  
  private Main plugin = null;
  public SignRepair(Main instance) { this.plugin = instance; }
  

  @EventHandler
  public void onSignChange(SignChangeEvent e)
  {
    // Rewrites the first two lines into the exact colored form that onPlayerClickSign later
    // matches. Only staff (kitpvp.admin) can make a repair sign; anyone else's stays plain text.
    if (e.getLine(0).equalsIgnoreCase("[Reparar]") && e.getPlayer().hasPermission("kitpvp.admin"))
    {
      e.setLine(0, "§5" + this.plugin.nome);
      e.setLine(1, "§7Reparar");
    }
  }
  
  @EventHandler
  public void onPlayerClickSign(PlayerInteractEvent e) {
    // The block's state is checked to be a Sign before the cast on the next line.
    if ((e.getAction() == Action.RIGHT_CLICK_BLOCK) && ((e.getClickedBlock().getState() instanceof Sign))) {
      Sign s = (Sign)e.getClickedBlock().getState();
    // Matching ignores case, but plugin.nome must still equal the name written when the sign was
    // made, or older signs stop working.
    if ((s.getLine(0).equalsIgnoreCase("§5" + this.plugin.nome)) && (s.getLine(1).equalsIgnoreCase("§7Reparar"))) {
        // Cancelling stops the normal right-click handling of the sign.
        e.setCancelled(true);
        Player p = e.getPlayer();
        repairItems(p.getInventory().getContents(), p);
        // Armor gets its own pass through getArmorContents.
        repairItems(p.getInventory().getArmorContents(), p);
        // Sends the changed durabilities to the player's client.
        p.updateInventory();
        p.sendMessage(this.plugin.getConfig().getString("Mensagens.Reparado").replace("&", "§"));
        return;
      }
    	  // Right-clicks on any other sign are left to the server and other plugins.
    	  return;
      }
    }
  private void repairItems(ItemStack[] items, Player p) {
    for (ItemStack item : items) {
      // Skips empty slots, block items and stacks whose durability is already 0, meaning
      // undamaged.
      if ((item != null) && (!item.getType().isBlock()) && (item.getDurability() != 0)) {
        Material material = item.getType();
        if ((!material.isBlock()) && (material.getMaxDurability() >= 1)) {
          if (item.getDurability() == 0) {
            p.sendMessage(ChatColor.GREEN + "Nao ha items para reparar");
          }
          // Durability counts damage taken, so a sword with 120 damage goes back to 0, which is
          // full condition.
          item.setDurability((short)0);
        }
      }
    }
  }
}
