// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: one world, the players, the commands of the loaded plugin, the scheduler, and an
 * economy (balances by player name, from 0) and permissions registered before the plugin loads.
 * What it prints goes to one stream: player messages as "[Name] text", broadcasts and logs once.
 */
public class Server {
	private final File folder;
	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, CraftPlayer> players = new HashMap<>();
	private final List<Player> online = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Double> balances = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ServicesManager servicesManager = new ServicesManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private JavaPlugin plugin;

	/** The console: every permission, and its messages print as they are. */
	public final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print(message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String node) {
			return true;
		}

		@Override
		public boolean isOp() {
			return true;
		}
	};

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
		servicesManager.register(Economy.class, new Economy() {
			@Override
			public double getBalance(String name) {
				Double balance = balances.get(name);
				return balance == null ? 0 : balance;
			}

			@Override
			public double getBalance(OfflinePlayer player) {
				return getBalance(player.getName());
			}

			@Override
			public boolean has(String name, double amount) {
				return getBalance(name) >= amount;
			}

			/** Refused, as by an economy plugin, when the balance does not cover it. */
			@Override
			public void withdrawPlayer(String name, double amount) {
				if (has(name, amount)) {
					balances.put(name, getBalance(name) - amount);
				}
			}

			@Override
			public void depositPlayer(String name, double amount) {
				balances.put(name, getBalance(name) + amount);
			}
		});
		servicesManager.register(Permission.class, new Permission() {
			@Override
			public boolean has(Player player, String node) {
				return player.hasPermission(node);
			}

			@Override
			public boolean playerAdd(Player player, String node) {
				((CraftPlayer) player).grant(node);
				return true;
			}
		});
	}

	/**
	 * Loads a plugin jar as the server does: plugin.yml gives the name, the main class and the
	 * commands with their aliases and usage; the main class is created and enabled, with
	 * plugins/NAME/ as its data folder.
	 */
	@SuppressWarnings("unchecked")
	public void load(File jarFile) throws Exception {
		Map<String, Object> description;
		try (JarFile jar = new JarFile(jarFile); InputStream in = jar.getInputStream(jar.getEntry("plugin.yml"))) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Map<String, Object> fields = entry.getValue() == null ? new HashMap<>() : entry.getValue();
			PluginCommand command = new PluginCommand(entry.getKey(), String.valueOf(fields.getOrDefault("usage", "")));
			commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = fields.get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases
					: aliases == null ? Collections.emptyList() : Collections.singletonList(aliases)) {
				commands.put(String.valueOf(alias).toLowerCase(), command);
			}
		}
		ClassLoader loader = new URLClassLoader(new URL[] { jarFile.toURI().toURL() }, Server.class.getClassLoader()) {
			// The jar's own classes are looked up in the jar first, so each load starts them afresh.
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) {
						return loaded;
					}
					try {
						return findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		String name = (String) description.get("name");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, jarFile, new File(new File(folder, "plugins"), name), name);
		plugin.onEnable();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public void stop() {
		plugin.onDisable();
	}

	public void print(String line) {
		out.println(line);
	}

	public void log(String line) {
		print("[Server] " + line);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	/** The player of that name, made on first use; it stays known after it quits. */
	public CraftPlayer player(String name) {
		CraftPlayer player = players.get(name);
		if (player == null) {
			player = new CraftPlayer(name, new Location(world, 0.5, 64, 0.5));
			players.put(name, player);
		}
		return player;
	}

	public void join(CraftPlayer player) {
		online.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + player.getName() + " joined the game.");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			print(event.getJoinMessage());
		}
	}

	public void quit(CraftPlayer player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game.");
		pluginManager.callEvent(event);
		online.remove(player);
		player.closeInventory();
		if (event.getQuitMessage() != null) {
			print(event.getQuitMessage());
		}
	}

	public void setBalance(String name, double balance) {
		balances.put(name, balance);
	}

	public Player[] getOnlinePlayers() {
		return online.toArray(new Player[0]);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public int broadcastMessage(String message) {
		print(message);
		return online.size();
	}

	/**
	 * Runs a command line as the sender. An unknown command is answered as Bukkit does; an
	 * executor that returns false makes the sender get the command's usage.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].toLowerCase();
		PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (command.getExecutor() == null
					|| !command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
				for (String line : command.getUsage().replace("<command>", label).split("\n")) {
					sender.sendMessage(line);
				}
			}
		} catch (RuntimeException e) {
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			log("Unhandled exception executing command '" + label + "': " + e);
		}
		return true;
	}

	public Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(size, title);
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		return () -> name;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
}
