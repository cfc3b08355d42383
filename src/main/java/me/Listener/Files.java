package me.Listener;

import java.io.File;
import java.io.IOException;

import me.Main;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plugin's data files in its data folder: warps.yml for /setwarp and /warp, status.yml for
 * each player's kills, deaths and kill streak. Both are loaded when the plugin starts.
 */
public class Files {

	private static Files warps;
	private static Files status;

	private final File arquivo;
	private final YamlConfiguration config;

	private Files(File pasta, String nome) {
		arquivo = new File(pasta, nome);
		config = YamlConfiguration.loadConfiguration(arquivo);
	}

	public static void carregar(Main plugin) {
		warps = new Files(plugin.getDataFolder(), "warps.yml");
		status = new Files(plugin.getDataFolder(), "status.yml");
	}

	public static Files getWarps() {
		return warps;
	}

	public static Files getStatus() {
		return status;
	}

	public Object get(String caminho) {
		return config.get(caminho);
	}

	public void set(String caminho, Object valor) {
		config.set(caminho, valor);
	}

	public boolean contains(String caminho) {
		return config.contains(caminho);
	}

	public void save() {
		try {
			config.save(arquivo);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
