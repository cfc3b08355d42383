package me;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.craftbukkit.Main;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server in a fresh folder with the built plugin jar, as the README's start
 * does, and drives it by console lines and ticks.
 */
public abstract class ServidorTeste {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	protected Main servidor;

	@Before
	public void iniciar() throws Exception {
		servidor = new Main(pasta.getRoot(), new File(System.getProperty("plugin.jar")),
				new PrintStream(saida, true, "UTF-8"));
	}

	/** Runs the console lines and returns what they printed. */
	protected String rodar(String... linhas) {
		saida.reset();
		for (String linha : linhas) {
			servidor.line(linha);
		}
		return texto();
	}

	/** Lets the server run that many ticks and returns what was printed meanwhile. */
	protected String ticks(int quantos) {
		saida.reset();
		servidor.server.tick(quantos);
		return texto();
	}

	private String texto() {
		try {
			return saida.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);
		}
	}

	/** A file of the plugin's data folder, as text. */
	protected String dados(String arquivo) throws Exception {
		return new String(Files.readAllBytes(new File(pasta.getRoot(), "plugins/F_Kits/" + arquivo).toPath()), "UTF-8");
	}

	protected double saldo(String nome) {
		return servidor.server.getServicesManager().getRegistration(Economy.class).getProvider().getBalance(nome);
	}

	/** Marks the player as using a kit, as the kit commands of the rest of the plugin do. */
	@SuppressWarnings("unchecked")
	protected void usandoKit(String nome) throws Exception {
		ClassLoader plugin = servidor.server.getPlugin().getClass().getClassLoader();
		((List<String>) plugin.loadClass("me.Listener.Array").getField("used").get(null)).add(nome);
	}
}
