/*
 * Checks the plugin as a whole: the default config is saved on start, the warps menu and the
 * sidebar appear, and warps and statistics written to disk are read back after a stop and a new
 * start.
 */
package me;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class InicioIT extends ServidorTeste {

	@Test
	public void oServidorCarregaOPluginEUmJogadorAbreOsWarps() {
		// pasta is the server folder; the plugin's data folder lies under plugins/F_Kits.
		assertTrue(new File(pasta.getRoot(), "plugins/F_Kits/config.yml").isFile());
		String saida = rodar("join Ana", "Ana /warps", "look Ana");
		assertThat(saida, containsString("Ana window \"§3Warps\" (45 slots):"));
		assertThat(saida, containsString("21=GLASS x1 \"§aFPS\""));
		assertThat(saida, containsString("Ana sidebar \"§6§lKitPvP §7Ana\":"));
		assertThat(saida, containsString("§fKills: §a0 = 9"));
	}

	@Test
	public void warpsEEstatisticasSobrevivemAoReinicio() throws Exception {
		rodar("op Ana", "join Ana", "Ana /setwarp fps", "kill Ana", "stop");
		// iniciar starts a new server on the same folder, so only what was saved to disk survives.
		iniciar();
		assertThat(rodar("join Ana", "Ana /warp fps"), containsString("Teletransportando para FPS"));
		assertThat(ticks(60), containsString("[Ana] §aTeletransportado com sucesso !"));
		assertThat(rodar("look Ana"), containsString("§fMortes: §c1"));
	}
}
