package me;

import me.Comandos.Admin;
import me.Comandos.Alerta;
import me.Comandos.Kit;
import me.Comandos.LojaKits;
import me.Comandos.Menu;
import me.Comandos.PvP;
import me.Comandos.Recraft;
import me.Comandos.SetWarps;
import me.Comandos.SeusKits2;
import me.Comandos.Tag;
import me.Comandos.Warps;
import me.Comandos.Youtuber;
import me.Listener.Board;
import me.Listener.Files;
import me.Listener.Mensagens;
import me.Listener.Motd;
import me.Listener.SignRepair;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of F_Kits. On enable it saves the default config, loads the data files, takes the
 * economy and permission providers from Vault and hooks up every command and listener.
 */
public class Main extends JavaPlugin {

	public static Economy money;
	public static Permission perm;

	/**
	 * Written on the first line of the repair sign.
	 */
	public String nome = "F_Kits";

	@Override
	public void onEnable() {
		saveDefaultConfig();
		Files.carregar(this);
		money = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
		perm = getServer().getServicesManager().getRegistration(Permission.class).getProvider();

		// One object per class: Admin keeps its admin list in an instance field, so its command
		// and its listener must be the same object.
		Admin admin = new Admin();
		Alerta alerta = new Alerta(this);
		Kit kit = new Kit();
		LojaKits loja = new LojaKits();
		Menu menu = new Menu(this);
		PvP pvp = new PvP();
		Recraft recraft = new Recraft();
		SetWarps setWarps = new SetWarps(this);
		SeusKits2 seusKits2 = new SeusKits2();
		Warps warps = new Warps(this);
		Youtuber youtuber = new Youtuber();
		getCommand("admin").setExecutor(admin);
		getCommand("report").setExecutor(alerta);
		getCommand("kits3").setExecutor(kit);
		getCommand("lojakits").setExecutor(loja);
		getCommand("menu").setExecutor(menu);
		getCommand("pvpg").setExecutor(pvp);
		getCommand("recraft").setExecutor(recraft);
		getCommand("setwarp").setExecutor(setWarps);
		getCommand("warp").setExecutor(setWarps);
		getCommand("kits2").setExecutor(seusKits2);
		getCommand("warps").setExecutor(warps);
		getCommand("youtuber").setExecutor(youtuber);

		for (Listener listener : new Listener[] { admin, alerta, kit, loja, menu, pvp, recraft, setWarps, seusKits2,
				warps, youtuber, new Tag(this), new Board(this), new Mensagens(this), new Motd(this),
				new SignRepair(this) }) {
			getServer().getPluginManager().registerEvents(listener, this);
		}
	}

	/**
	 * Removes every potion effect the player has.
	 */
	public static void TirarEfeitos(Player p) {
		for (PotionEffect efeito : p.getActivePotionEffects()) {
			p.removePotionEffect(efeito.getType());
		}
	}
}
