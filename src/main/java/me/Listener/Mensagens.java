/*
 * Bukkit listener that turns config templates into join and quit messages, sends kill messages and
 * moves money between killer and victim, and stops hunger and rain. Each template swaps its
 * placeholder for a player name and every & for the § color prefix. It reads the config through
 * the Main instance handed to the constructor.
 */
package me.Listener;

import me.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;

public class Mensagens implements Listener {
  public Main plugin;
  public Mensagens(Main instance)
  {
    this.plugin = instance;
  }
  
  @EventHandler
  public void quandoEntrar(PlayerJoinEvent e) {
		Player p = e.getPlayer();
        // The player's name replaces %entrou%, so "&e%entrou% entrou" becomes "§eSteve entrou" for
        // a player named Steve.
        String Msg_Join = this.plugin.getConfig().getString("Mensagens.Entrou");
        e.setJoinMessage (Msg_Join.replace("%entrou%", p.getName()).replace("&", "§"));
	}
  @EventHandler
  public void quandoSair(PlayerQuitEvent e) {
		Player p = e.getPlayer();
        String Msg_Leave = this.plugin.getConfig().getString("Mensagens.Saiu");
        e.setQuitMessage (Msg_Leave.replace("%saiu%", p.getName()).replace("&", "§"));
	}
  @EventHandler
  public void semFome(FoodLevelChangeEvent e) {
		// Every food level change is cancelled, so hunger neither drops nor rises for anyone.
		e.setCancelled(true);
		}
  @SuppressWarnings("deprecation")
@EventHandler(priority=EventPriority.NORMAL)
  public void chuva(WeatherChangeEvent e)
  {
    // A true toWeatherState means rain is starting, and only that change is cancelled, so rain can
    // still stop.
    if (e.toWeatherState())
      e.setCancelled(true);
  }
  /**
   * Adds up stack sizes of material m across the inventory contents, so two stacks of one soup
   * each give 2.
   */
  public static int getAmount(Player p, Material m)
    {
  int amount = 0;
  for (ItemStack item : p.getInventory().getContents()) {
    if ((item != null) && 
      (item.getType() == m) && 
      (item.getAmount() > 0)) {
      amount += item.getAmount();
    }
  }
  return amount;
    }
  @EventHandler
  public void Matar(PlayerDeathEvent e) {
    Player p = e.getEntity();
    // Only deaths with a player killer send messages or move money.
    if (p.getKiller() instanceof Player) {
      Player k = p.getKiller();
      p.sendMessage(this.plugin.getConfig().getString("Mensagens.Morreu").replace("%matou%", k.getName()).replace("&", "§"));
      k.sendMessage(this.plugin.getConfig().getString("Mensagens.Matou").replace("%morreu%", p.getName()).replace("&", "§"));
      int ganhou = this.plugin.getConfig().getInt("Money.Ganhar");
      int perdeu = this.plugin.getConfig().getInt("Money.Perder");
      // The killer gains Money.Ganhar and the victim loses Money.Perder through the plugin's
      // static money handle, keyed by player name.
      Main.money.depositPlayer(k.getName(), ganhou);
      Main.money.withdrawPlayer(p.getName(), perdeu);
      // The victim also sees how many mushroom soups the killer holds and the killer's health
      // scale.
      p.sendMessage("§6" + k.getName() + " §fficou com §6" + getAmount(k, Material.MUSHROOM_SOUP) + " §fsopas e §6" + k.getHealthScale() + "§4" +"\u2764" + " §fcoraçoes;");
      p.sendMessage("§4- §c" + perdeu + "R$");
      k.sendMessage("§2+ §a" + ganhou + "R$");
    }
  }
}
