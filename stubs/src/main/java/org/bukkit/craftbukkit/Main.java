// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

/**
 * The start of the stand-in server: java -jar standin-server.jar PLUGIN.jar loads the plugin
 * with plugins/NAME/ under the working directory, then reads console lines, one action each,
 * while the server ticks 20 times a second. "stop" or the end of input disables the plugin.
 */
public class Main {
	public final Server server;

	public Main(File folder, File pluginJar, PrintStream out) throws Exception {
		server = new Server(folder, out);
		server.load(pluginJar);
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		if (args.length != 1) {
			out.println("Use: java -jar standin-server.jar PLUGIN.jar");
			System.exit(2);
		}
		Main main = new Main(new File("."), new File(args[0]), out);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (IOException e) {
				out.println("Console closed: " + e);
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		long nextTick = System.currentTimeMillis();
		while (true) {
			String line = lines.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
			if (line != null && line.trim().equals("stop")) {
				break;
			}
			if (line != null && !line.trim().isEmpty()) {
				main.line(line);
			}
			for (; System.currentTimeMillis() >= nextTick; nextTick += 50) {
				main.server.tick(1);
			}
		}
		main.server.stop();
	}

	/** Carries out one console line, as the table in the README lists them. */
	public void line(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].startsWith("/")) {
				server.dispatchCommand(server.console, line.trim().substring(1));
				return;
			}
			if (words.length > 1 && words[1].startsWith("/")) {
				server.dispatchCommand(server.player(words[0]), rest(line, 1).substring(1));
				return;
			}
			if (words.length > 2 && words[1].equals("say")) {
				// Bukkit usually fires this event off the main thread; here it runs synchronously
				// on the tick loop's thread.
				AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(server.player(words[0]), rest(line, 2)));
				if (!chat.isCancelled()) {
					server.print(String.format(chat.getFormat(), words[0], chat.getMessage()));
				}
				return;
			}
			CraftPlayer player = words.length > 1 ? server.player(words[1]) : null;
			switch (words[0]) {
			case "join":
				server.join(player);
				break;
			case "quit":
				server.quit(player);
				break;
			case "op":
				// The flag lives only on this player object, while Bukkit also writes operators to
				// its ops file.
				player.setOp(true);
				break;
			case "perm":
				player.grant(words[2]);
				break;
			case "money":
				server.setBalance(player.getName(), Double.parseDouble(words[2]));
				break;
			case "give":
				player.getInventory().addItem(new ItemStack(Material.valueOf(words[2].toUpperCase()),
						words.length > 3 ? Integer.parseInt(words[3]) : 1, words.length > 4 ? Short.parseShort(words[4]) : 0));
				break;
			case "hold":
				player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
				break;
			case "click":
				click(player, Integer.parseInt(words[2]));
				break;
			case "use":
				if (words.length == 2) {
					call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
				} else if (words.length == 3) {
					call(new PlayerInteractEntityEvent(player, server.player(words[2])));
				} else {
					call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block(player, words)));
				}
				break;
			case "sign":
				String[] texts = Arrays.copyOf(rest(line, 5).split("\\|", -1), 4);
				for (int i = 0; i < 4; i++) {
					texts[i] = texts[i] == null ? "" : texts[i];
				}
				SignChangeEvent sign = call(new SignChangeEvent(player, texts));
				if (!sign.isCancelled()) {
					block(player, words).setState(new Sign(sign.getLines()));
				}
				break;
			case "kill":
				player.setKiller(words.length > 2 ? server.player(words[2]) : null);
				// Only the event is fired: unlike a real death, no drops, death message or respawn
				// follow, and health is left as it was.
				call(new PlayerDeathEvent(player));
				break;
			case "hunger":
				// The event gets only the new level, unlike Bukkit's, which also carries the
				// player, and nothing here keeps the level from going below zero.
				FoodLevelChangeEvent food = call(new FoodLevelChangeEvent(player.getFoodLevel() - 1));
				if (!food.isCancelled()) {
					player.setFoodLevel(food.getFoodLevel());
				}
				server.print("Food level of " + player.getName() + ": " + player.getFoodLevel());
				break;
			case "rain":
				World world = server.getWorld("world");
				// The event carries no world, unlike Bukkit's, and this line can only fire a
				// change to rain.
				if (!call(new WeatherChangeEvent(true)).isCancelled()) {
					world.setStorm(true);
				}
				server.print("Weather: " + (world.hasStorm() ? "rain" : "clear"));
				break;
			case "ping":
				ServerListPingEvent ping = call(new ServerListPingEvent("A Minecraft Server", 20));
				server.print("MOTD: " + ping.getMotd());
				server.print("Players: " + server.getOnlinePlayers().length + "/" + ping.getMaxPlayers());
				break;
			case "look":
				look(player);
				break;
			case "stop":
				server.stop();
				break;
			default:
				server.print("Unknown console line: " + line);
			}
		} catch (RuntimeException e) {
			server.print("Bad console line '" + line + "': " + e);
		}
	}

	/** The text after the first n words. */
	private static String rest(String line, int n) {
		return line.trim().split(" +", n + 1)[n];
	}

	private <T extends Event> T call(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private static Block block(Player player, String[] words) {
		return player.getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]),
				Integer.parseInt(words[4]));
	}

	/** A click on a slot of the open window (the player's own inventory when none is open). */
	private void click(CraftPlayer player, int slot) {
		Inventory window = player.getOpenWindow() == null ? player.getInventory() : player.getOpenWindow();
		if (!call(new InventoryClickEvent(player, window, window.getItem(slot))).isCancelled()) {
			// Unlike a click in Bukkit, which moves the item to the cursor, an uncancelled click
			// here just empties the slot.
			window.setItem(slot, null);
		}
	}

	private void look(CraftPlayer player) {
		String name = player.getName();
		Location at = player.getLocation();
		server.print(name + ": " + at + ", PvP " + (at.getWorld().getPVP() ? "on" : "off") + ", "
				+ player.getGameMode() + ", health " + player.getHealth() + ", food " + player.getFoodLevel()
				+ ", effects " + player.getActivePotionEffects() + ", held slot "
				+ player.getInventory().getHeldItemSlot());
		server.print(name + " inventory:" + slots(player.getInventory().getContents()));
		server.print(name + " armour:" + slots(player.getInventory().getArmorContents()));
		Inventory window = player.getOpenWindow();
		if (window != null) {
			server.print(name + " window \"" + window.getTitle() + "\" (" + window.getSize() + " slots):"
					+ slots(window.getContents()));
		}
		Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			server.print(name + " sidebar \"" + sidebar.getDisplayName() + "\":");
			for (Score score : sidebar.getScores()) {
				server.print("  " + score.getEntry() + " = " + score.getScore());
			}
		}
		StringBuilder hiddenFrom = new StringBuilder();
		for (Player other : server.getOnlinePlayers()) {
			if (!other.canSee(player)) {
				hiddenFrom.append(' ').append(other.getName());
			}
		}
		server.print(name + " is hidden from:" + hiddenFrom);
	}

	private static String slots(ItemStack[] items) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append(" ").append(i).append("=").append(items[i]).append(";");
			}
		}
		return text.toString();
	}
}
