/*
 * Checks the plugin's listeners through console lines: chat tags, join and quit messages, hunger
 * and weather, kill rewards and statistics, the sidebar and its repeating task, the server list
 * entry and the repair sign. The money test restarts the server with an edited config.yml to show
 * that rewards are read from the config.
 */
package me;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class ListenersIT extends ServidorTeste {

	@Test
	public void tagDaPrimeiraPermissaoNaOrdemDoCodigo() {
		// Ana holds both membro and vip and is shown as Vip, so vip is checked before membro;
		// Carl, with no tag permission, keeps the plain chat format.
		rodar("perm Ana kitpvp.tag.membro", "perm Ana kitpvp.tag.vip", "op Bob", "perm Dani kitpvp.tag.MvP");
		// The message 100% checks that a percent sign comes out as typed.
		assertEquals("§a[Vip] Ana §f§l>> §7subi 100%\n", rodar("Ana say subi 100%"));
		assertEquals("§4[Dono] Bob §f§l>> §7oi\n", rodar("Bob say oi"));
		assertEquals("§b[MvP] Dani §f§l>> §7oi\n", rodar("Dani say oi"));
		assertEquals("<Carl> oi\n", rodar("Carl say oi"));
	}

	@Test
	public void mensagensDeEntradaESaida() {
		assertEquals("§7[§a+§7] §fAna entrou no servidor.\n", rodar("join Ana"));
		assertEquals("§7[§c-§7] §fAna saiu do servidor.\n", rodar("quit Ana"));
	}

	@Test
	public void semFomeESemChuva() {
		rodar("join Ana");
		assertEquals("Food level of Ana: 20\n", rodar("hunger Ana"));
		assertEquals("Weather: clear\n", rodar("rain"));
	}

	@Test
	public void morteParaUmJogadorPagaECobra() throws Exception {
		// Ana holds three soups; Bob, the victim, starts with 100 and Ana with nothing.
		rodar("money Bob 100", "join Ana", "join Bob", "give Ana MUSHROOM_SOUP 3");
		String saida = rodar("kill Bob Ana");
		assertThat(saida, containsString("[Bob] §cVoce foi morto por §fAna§c."));
		assertThat(saida, containsString("[Ana] §aVoce matou §fBob§a."));
		assertThat(saida, containsString("[Bob] §6Ana §fficou com §63 §fsopas e §620.0§4\u2764 §fcoraçoes;"));
		// With the saved config a death takes 25 from the victim and pays the killer 100, so
		// balances end at 75 for Bob and 100 for Ana.
		assertThat(saida, containsString("[Bob] §4- §c25R$"));
		assertThat(saida, containsString("[Ana] §2+ §a100R$"));
		assertEquals(100, saldo("Ana"), 0);
		assertEquals(75, saldo("Bob"), 0);
		// A death with no killer gives no output at all.
		assertEquals("", rodar("kill Ana"));

		// reiniciarCom edits the saved config so a kill pays 40 and costs 10; Bob then ends at 100
		// - 10 = 90 and Ana at 0 + 40 = 40.
		reiniciarCom("Ganhar: 100\n  Perder: 25", "Ganhar: 40\n  Perder: 10");
		rodar("money Bob 100", "join Ana", "join Bob");
		saida = rodar("kill Bob Ana");
		assertThat(saida, containsString("[Bob] §4- §c10R$"));
		assertThat(saida, containsString("[Ana] §2+ §a40R$"));
		assertEquals(40, saldo("Ana"), 0);
		assertEquals(90, saldo("Bob"), 0);
	}

	@Test
	public void estatisticasDoJogadorNovoENoPlacar() throws Exception {
		rodar("money Ana 42", "join Ana");
		String status = dados("status.yml");
		// A player's first join writes a section with kills, deaths and kill streak at zero to
		// status.yml straight away.
		assertEquals("Ana:\n  kills: 0\n  deaths: 0\n  killstreak: 0\n", status);
		String placar = rodar("look Ana");
		// In a sidebar line the number after = is its score, which orders the lines: ping 13,
		// money 11, streak 7, plugin name 5.
		assertThat(placar, containsString("  §fPing: §a0 = 13\n"));
		assertThat(placar, containsString("  §fR$ §a42.0 = 11\n"));
		assertThat(placar, containsString("  §fStreak: §e0 = 7\n"));
		assertThat(placar, containsString("  §6F_Kits = 5\n"));

		rodar("money Ana 50");
		// The balance changes without any event, and 400 ticks later the sidebar shows it, so a
		// repeating task refreshes the board; one task is held by the scheduler.
		ticks(400);
		assertThat(rodar("look Ana"), containsString("  §fR$ §a50.0 = 11\n"));
		assertEquals(1, tarefas());
		rodar("quit Ana");
		// Forty ticks after the quit the scheduler holds no task.
		ticks(40);
		assertEquals(0, tarefas());
	}

	@Test
	public void mortesContamKillsMortesEStreaks() {
		rodar("join Ana", "join Bob");
		String anuncios = "";
		// Fifty kills in a row by the same killer; announcements are gathered to check the streaks
		// of 5 and 50.
		for (int i = 0; i < 50; i++) {
			anuncios += rodar("kill Bob Ana");
		}
		assertThat(anuncios, containsString("\nAna esta com um KillStreak de 5!\n"));
		assertThat(anuncios, containsString("\nAna esta com um KillStreak de 50!\n"));
		// split gives one piece more than there are matches, so subtracting one counts how many
		// times the 35 announcement appeared.
		assertEquals(1, anuncios.split("KillStreak de 35!").length - 1);
		assertThat(rodar("look Ana"), containsString("§fKills: §a50"));
		rodar("kill Ana");
		String ana = rodar("look Ana");
		// Ana's own death raises her deaths to 1 and puts her streak back to 0.
		assertThat(ana, containsString("§fMortes: §c1"));
		assertThat(ana, containsString("§fStreak: §e0"));
		String bob = rodar("look Bob");
		assertThat(bob, containsString("§fMortes: §c50"));
		assertThat(bob, containsString("§fKills: §a0"));
	}

	@Test
	public void motdEMaximoDeJogadores() {
		// The server list shows the plugin's message and a player limit of 100 while nobody is
		// online.
		assertEquals("MOTD: §6KitPvP §7- §aVenha jogar!\nPlayers: 0/100\n", rodar("ping"));
	}

	@Test
	public void placaRepararConsertaSoOsItensGastos() {
		// The sword is given with damage 100, the stone with data 3; Ana, with kitpvp.admin,
		// places a lower-case [reparar] sign and a plain Loja sign, and Bob, without it, places a
		// [Reparar] sign.
		rodar("perm Ana kitpvp.admin", "join Ana", "give Ana DIAMOND_SWORD 1 100", "give Ana IRON_BOOTS 1 0",
				"give Ana STONE 1 3", "sign Ana 1 64 1 [reparar]|||", "sign Ana 2 64 2 Loja", "join Bob",
				"sign Bob 3 64 3 [Reparar]|||");
		// Clicking the plain sign or Bob's sign does nothing, and the sword keeps its damage.
		assertEquals("", rodar("use Ana 2 64 2"));
		assertEquals("", rodar("use Ana 3 64 3"));
		assertThat(rodar("look Ana"), containsString("0=DIAMOND_SWORD:100 x1;"));
		assertEquals("[Ana] §aSeus itens foram reparados!\n", rodar("use Ana 1 64 1"));
		// The sword's damage goes back to 0 while the stone keeps its data 3, since stone has no
		// durability to repair.
		assertThat(rodar("look Ana"), containsString("inventory: 0=DIAMOND_SWORD x1; 1=IRON_BOOTS x1; 2=STONE:3 x1;"));
	}
}
