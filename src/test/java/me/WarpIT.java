/*
 * Checks /setwarp and /warp: who may set a warp, how the location is saved in warps.yml, the
 * 60-tick wait with slowness and jump before the teleport, and the items each warp gives on
 * arrival.
 */
package me;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class WarpIT extends ServidorTeste {

	@Test
	public void setwarpGravaALocalizacaoEmWarpsYml() throws Exception {
		// Ana lacks kitpvp.admin and is refused; Bob may set warps.
		rodar("join Ana", "perm Bob kitpvp.admin", "join Bob");
		assertEquals("[Ana] §cVocê não tem permissão.\n", rodar("Ana /setwarp fps"));
		// Two names give the usage line, so exactly one is accepted.
		assertEquals("[Bob] §cUse /setwarp <nome>\n", rodar("Bob /setwarp fps kb"));
		// The name challenge is shown as Lava Challenge and saved under the key Challenge.
		assertEquals("[Bob] §6Você setou a warp §fLava Challenge\n", rodar("Bob /setwarp challenge"));
		String arquivo = dados("warps.yml");
		assertThat(arquivo, containsString("Challenge:\n    World: world\n    X: 0.5\n    Y: 64.0\n    Z: 0.5\n"));
	}

	@Test
	public void warpLevaDepoisDeTresSegundosComOsItens() {
		rodar("op Ana", "join Ana", "give Ana STONE", "Ana /setwarp fps", "Ana /warp fps");
		String espera = rodar("look Ana");
		// While waiting the player has slowness and jump at level 100 for 500 ticks and the stone
		// given just before is gone.
		assertThat(espera, containsString("effects [SLOW 100 (500 ticks), JUMP 100 (500 ticks)]"));
		assertThat(espera, containsString("Ana inventory:\n"));
		// The teleport happens on tick 60, three seconds at 20 ticks a second, and not one tick
		// earlier.
		assertThat(ticks(59), not(containsString("Teletransportado")));
		assertThat(ticks(1), containsString("[Ana] §aTeletransportado com sucesso !"));
		String chegada = rodar("look Ana");
		// On arrival the effects are cleared and the food level is 20000.
		assertThat(chegada, containsString("food 20000, effects []"));
		assertThat(chegada, containsString("0=DIAMOND_SWORD x1 \"§bEspada\" {DAMAGE_ALL=1};"));
		assertThat(chegada, containsString("35=MUSHROOM_SOUP x1 \"§6Sopa\";"));
		// A second /warp while already in a warp is refused.
		assertEquals("[Ana] §cVocê já está em uma warp !\n", rodar("Ana /warp fps"));
	}

	@Test
	public void warpRecusaNaoSetadaKitEArgumentos() throws Exception {
		rodar("op Ana", "join Ana");
		// A warp never set is refused, and no argument gives the usage line.
		assertEquals("[Ana] §cA warp KB ainda não foi setada !\n", rodar("Ana /warp kb"));
		assertEquals("[Ana] §cUse /warp <warp>\n", rodar("Ana /warp"));
		rodar("Ana /setwarp kb");
		usandoKit("Ana");
		// A player marked as using a kit cannot enter a warp.
		assertEquals("[Ana] §cVocê já escolheu um kit !\n", rodar("Ana /warp kb"));
	}

	@Test
	public void cadaWarpDaOsSeusItens() {
		rodar("op Admin", "join Admin");
		String[] warps = { "kb", "potion", "rdm", "challenge", "mlg", "mdr" };
		for (String warp : warps) {
			// Each warp gets its own player named after it, so the look checks below can tell them
			// apart.
			rodar("Admin /setwarp " + warp, "join " + warp, warp + " /warp " + warp);
		}
		// All six teleports fall within the same 60 ticks.
		String chegadas = ticks(60);
		for (String warp : warps) {
			assertThat(chegadas, containsString("[" + warp + "] §aTeletransportado com sucesso !"));
		}
		String kb = rodar("look kb");
		assertThat(kb, containsString("0=STICK x1 \"§cKB\" {KNOCKBACK=5}; 1=MUSHROOM_SOUP x1 \"§bSopa\";"));
		assertThat(kb, containsString("35=MUSHROOM_SOUP"));
		String potion = rodar("look potion");
		assertThat(potion, containsString("0=DIAMOND_SWORD x1 \"§bEspada\" {DAMAGE_ALL=1}; 1=POTION:16420 x1;"));
		assertThat(potion, containsString("4=POTION:16420 x1; 5=POTION:16421 x1 \"§6Vida\";"));
		assertThat(potion, containsString("35=POTION:16421"));
		assertThat(rodar("look challenge"), containsString("0=MUSHROOM_SOUP x1 \"§bSopa\";"));
		for (String vazia : new String[] { "rdm", "mlg", "mdr" }) {
			// rdm, mlg and mdr give no items.
			assertThat(rodar("look " + vazia), containsString("effects [], held slot 0\n" + vazia + " inventory:\n"));
		}
	}
}
