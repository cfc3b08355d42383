/*
 * Checks the /admin command by console lines: switching admin mode on and off for a player with
 * F_Kits.admin, refusing the console and players without it, and what the admin's paper does. Each
 * test starts its own server in a new temporary folder, so nothing carries over between tests.
 */
package me;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class AdminIT extends ServidorTeste {

	@Test
	public void adminEntraEscondidoDeQuemEntraDepoisESai() {
		// Bob joins before the toggle and Carl after, so the hidden-from list below shows that a
		// player who joins later is hidden from too.
		rodar("perm Ana F_Kits.admin", "join Ana", "join Bob");
		assertThat(rodar("Ana /admin"), containsString("§4-§fAna"));
		rodar("join Carl");
		String visto = rodar("look Ana");
		assertThat(visto, containsString("CREATIVE"));
		assertThat(visto, containsString("effects [INVISIBILITY"));
		// Slot 1 holds the paper that the third test uses on another player.
		assertThat(visto, containsString("0=STICK x1 \"§6KnockBack §7(Clique esquerdo)\""));
		assertThat(visto, containsString("1=PAPER x1"));
		assertThat(visto, containsString("Ana is hidden from: Bob Carl"));

		// A second /admin switches the mode off and should give back survival, full health and
		// food, no effects, an empty inventory and visibility to all.
		assertThat(rodar("Ana /admin"), containsString("§a+§fAna"));
		visto = rodar("look Ana");
		assertThat(visto, containsString("SURVIVAL, health 20.0, food 20, effects []"));
		assertThat(visto, containsString("Ana inventory:\n"));
		assertThat(visto, containsString("Ana is hidden from:\n"));
	}

	@Test
	public void adminSoParaJogadoresComPermissao() {
		assertEquals("§cComando para players!\n", rodar("/admin"));
		rodar("join Bob");
		// Bob lacks F_Kits.admin, so the whole output must be exactly this one line.
		assertEquals("[Bob] /admin\n", rodar("Bob /admin"));
	}

	@Test
	public void papelMostraInformacoesEMaoVaziaAbreOInventario() {
		// hold selects slot 1, the paper that admin mode gave, so the use below clicks Bob with
		// it.
		rodar("op Ana", "join Ana", "join Bob", "Ana /admin", "hold Ana 1");
		String info = rodar("use Ana Bob");
		assertThat(info, containsString("[Ana] §7Vida: §620"));
		assertThat(info, containsString("[Ana] §7Fome: §620"));
		assertThat(info, containsString("[Ana] §7Gamemode: §6SURVIVAL"));
		// With slot 5 empty in the hand, using Bob should open his 36-slot inventory for Ana,
		// showing the two diamonds just given.
		rodar("hold Ana 5", "give Bob DIAMOND 2", "use Ana Bob");
		assertThat(rodar("look Ana"), containsString("Ana window \"Inventory\" (36 slots): 0=DIAMOND x2;"));

		// A paper outside admin mode must do nothing: no output and no window.
		rodar("give Bob PAPER", "hold Bob 1");
		assertEquals("", rodar("use Bob Ana"));
		assertThat(rodar("look Bob"), not(containsString("window")));
	}
}
