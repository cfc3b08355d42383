// Stand-in (stubs/) for the Bukkit API: only what the F_Kits plugin calls. Not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** A plugin loaded from its jar, with its data folder plugins/NAME/. */
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File file;
	private File dataFolder;
	private FileConfiguration config;
	private Logger logger;

	/** Called by the server's loader right after it creates the plugin's main class. */
	public final void init(Server server, File file, File dataFolder, String name) {
		this.server = server;
		this.file = file;
		this.dataFolder = dataFolder;
		logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				server.print("[" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	/** config.yml of the data folder, read once. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	/** Copies the jar's config.yml into the data folder unless one is there already. */
	public void saveDefaultConfig() {
		File target = new File(dataFolder, "config.yml");
		if (target.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (JarFile jar = new JarFile(file); InputStream in = jar.getInputStream(jar.getEntry("config.yml"))) {
			Files.copy(in, target.toPath());
		} catch (IOException e) {
			throw new IllegalStateException("Cannot save config.yml", e);
		}
	}
}
