package me;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.craftbukkit.Main;
import org.bukkit.scheduler.BukkitScheduler;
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
		return new String(Files.readAllBytes(arquivo(arquivo)), "UTF-8");
	}

	private Path arquivo(String nome) {
		return new File(pasta.getRoot(), "plugins/F_Kits/" + nome).toPath();
	}

	protected double saldo(String nome) {
		return servidor.server.getServicesManager().getRegistration(Economy.class).getProvider().getBalance(nome);
	}

	/** Marks the player as using a kit, as the kit commands of the rest of the plugin do. */
	@SuppressWarnings("unchecked")
	protected void usandoKit(String nome) throws Exception {
		((List<String>) array("used")).add(nome);
	}

	/** A field of the plugin's shared state, me.Listener.Array, which the rest of the plugin reads. */
	protected Object array(String campo) throws Exception {
		ClassLoader plugin = servidor.server.getPlugin().getClass().getClassLoader();
		return plugin.loadClass("me.Listener.Array").getField(campo).get(null);
	}

	/** How many tasks the server's scheduler holds. */
	protected int tarefas() throws Exception {
		Field tarefas = BukkitScheduler.class.getDeclaredField("tasks");
		tarefas.setAccessible(true);
		return ((List<?>) tarefas.get(servidor.server.getScheduler())).size();
	}

	/** Stops the server, replaces a text in the saved config.yml and starts again. */
	protected void reiniciarCom(String antes, String depois) throws Exception {
		rodar("stop");
		Files.write(arquivo("config.yml"), dados("config.yml").replace(antes, depois).getBytes("UTF-8"));
		iniciar();
	}
}
