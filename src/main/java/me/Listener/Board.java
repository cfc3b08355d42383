/*
 * Tracks each player's kills, deaths and kill streak in the status file and shows them, with ping
 * and balance, on a sidebar scoreboard. Joining seeds zeroed counters for a new name and builds
 * the board. Deaths update the counters of victim and killer, rebuild both boards and may announce
 * a streak. setScoreBoard builds the board and schedules the next rebuild, keeping one task per
 * player name in a static map. The counter getters and setters go through Files.getStatus(), and
 * each setter saves at once.
 */
package me.Listener;

import java.util.HashMap;

import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class Board implements Listener {
	
	/**
	 * Shared by the static methods for config access and set by the constructor, so setScoreBoard
	 * fails with a null pointer until a Board has been constructed.
	 */
	public static Main plugin;

	/**
	 * The id of each player's board task, by name.
	 */
	private static HashMap<String, Integer> tarefas = new HashMap<>();

	  public Board(Main instance)
	  {
	    plugin = instance;
	  }
	  
	  
	  
	  /**
	   * Builds a fresh scoreboard on each call instead of editing the current one, so every
	   * rebuild replaces the player's whole sidebar.
	   */
	  public static void setScoreBoard(final Player p)
	  {
	    Scoreboard score = Bukkit.getScoreboardManager().getNewScoreboard();
	    Objective o = score.registerNewObjective("Score", "dummy");
	    o.setDisplaySlot(DisplaySlot.SIDEBAR);
	    
	    // The sidebar title comes from the config, with & codes turned into § colour codes and
	    // %player% replaced by the player's name.
	    o.setDisplayName(plugin.getConfig().getString("Servidor.ScoreBoard").replace("&", "§").replace("%player%", p.getName()));
	    
	    // Each line's config text has its placeholders filled and then becomes an offline-player
	    // entry, since this scoreboard names its lines by player. Two lines that end up with the
	    // same text share one entry, and the later setScore decides its position.
	    Score linha1 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha1").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha2 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha2").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha3 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha3").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha4 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha4").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha5 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha5").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha6 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha6").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha7 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha7").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha8 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha8").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha9 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha9").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    Score linha10 = o.getScore(Bukkit.getOfflinePlayer(plugin.getConfig().getString("ScoreBoard.Linha10").replace("{ping}", String.valueOf(Array.getPing(p))).replace("&", "§").replace("{money}", String.valueOf(Main.money.getBalance(p))).replace("{kills}", String.valueOf(getKills(p))).replace("{deaths}", String.valueOf(getDeaths(p))).replace("{killstreak}", String.valueOf(getKillStreak(p)))));
	    // Scores run down from 14 to 5 and the sidebar sorts by descending score, so Linha1 shows
	    // at the top and Linha10 at the bottom.
	    linha1.setScore(14);
	    linha2.setScore(13);
	    linha3.setScore(12);
	    linha4.setScore(11);
	    linha5.setScore(10);
	    linha6.setScore(9);
	    linha7.setScore(8);
	    linha8.setScore(7);
	    linha9.setScore(6);
	    linha10.setScore(5);
	    p.setScoreboard(score);
	    
	    // The first run comes after 40 ticks (2 seconds at 20 ticks per second). Each call cancels
	    // the player's previous task first, so the call the task makes itself leaves one task per
	    // player and the board is rebuilt every 2 seconds; once the player is offline the task
	    // cancels itself.
	    Integer anterior = tarefas.get(p.getName());
	    if (anterior != null) {
	      Bukkit.getScheduler().cancelTask(anterior);
	    }
	    tarefas.put(p.getName(), Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
	    {
	
	      @Override
	      public void run()
	      {
	        if (p.isOnline()) {
	          Board.setScoreBoard(p);
	        } else {
	          // The entry is removed as the task is cancelled, so the next join starts with no
	          // previous task to cancel.
	          Bukkit.getScheduler().cancelTask(tarefas.remove(p.getName()));
	        }
	      }
	    }, 40L, 189400L));
	  }
	  
	  /**
	   * The stored value is cast to int, which needs an Integer there; entrar seeds all three
	   * counters at 0 when the status file has no entry for the name.
	   */
	  public static int getKills(Player p)
	  {
	    return (int) Files.getStatus().get(p.getName() + ".kills");
	  }
	  
	  public static int getDeaths(Player p)
	  {
	    return (int) Files.getStatus().get(p.getName() + ".deaths");
	  }
	  
	  public static int getKillStreak(Player p)
	  {
	    return (int) Files.getStatus().get(p.getName() + ".killstreak");
	  }
	  
	  /**
	   * Each setter writes and saves at once, so the file on disk follows every single change.
	   */
	  public static void resetKillStreak(Player p) {
	    Files.getStatus().set(p.getName() + ".killstreak", 0);
	    Files.getStatus().save();
	  }
	  
	  public static void setKills(Player p, int quantos) {
	    Files.getStatus().set(p.getName() + ".kills", quantos);
	    Files.getStatus().save();
	  }
	  
	  public static void setDeaths(Player p, int quantos) {
	    Files.getStatus().set(p.getName() + ".deaths", quantos);
	    Files.getStatus().save();
	  }
	  
	  public static void setKillStreak(Player p, int quantos) {
	    Files.getStatus().set(p.getName() + ".killstreak", quantos);
	    Files.getStatus().save();
	  }
	  
	  /**
	   * Seeding comes before setScoreBoard because the board reads all three counters while it is
	   * built.
	   */
	  @EventHandler
	  public void entrar(PlayerJoinEvent e)
	  {
	    Player p = e.getPlayer();
	    if (!Files.getStatus().contains(p.getName())) {
	      Files.getStatus().set(p.getName() + ".kills", 0);
	      Files.getStatus().set(p.getName() + ".deaths", 0);
	      Files.getStatus().set(p.getName() + ".killstreak", 0);
	      Files.getStatus().save();
	    }
	    setScoreBoard(p);
	  }
	  
	  @EventHandler
	  public void matar(PlayerDeathEvent e)
	  {
	    Player p = e.getEntity();
	    Player k = p.getKiller();
	    if (k != null) {
	      // The killer's streak is raised before the checks below, so they test the new value. For
	      // example, a streak of 4 becomes 5 and sends the KillStreak.5 message with %player% set
	      // to the killer's name.
	      setKills(k, getKills(k) + 1);
	      setDeaths(p, getDeaths(p) + 1);
	      setKillStreak(k, getKillStreak(k) + 1);
	      resetKillStreak(p);
	      // Both boards are rebuilt at once so the new numbers show without waiting for the
	      // two-second task; each call also restarts that player's task.
	      setScoreBoard(p);
	      setScoreBoard(k);
	      Files.getStatus().save();
	      // Messages go out only at exact multiples of five from 5 to 50, so a streak of 7 or 55
	      // announces nothing; the text is broadcast with only %player% replaced.
	      if (getKillStreak(k) == 5) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.5").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 10) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.10").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 15) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.15").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 20) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.20").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 25) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.25").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 30) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.30").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 35) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.35").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 40) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.40").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 45) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.45").replace("%player%", k.getName()));
	      }
	      if (getKillStreak(k) == 50) {
	        Bukkit.broadcastMessage(plugin.getConfig().getString("KillStreak.50").replace("%player%", k.getName()));
	      }
	    } else {
	      // A death with no killing player, such as a fall or lava, still counts as a death and
	      // ends the victim's streak, but credits no one.
	      setDeaths(p, getDeaths(p) + 1);
	      resetKillStreak(p);
	      setScoreBoard(p);
	    }
	  }

}
