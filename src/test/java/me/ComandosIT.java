/*
 * Runs /report, /pvpg, /recraft and /youtuber from console lines and checks what each player and
 * the server log receive. kitpvp.admin marks the team that gets reports and pvp notices, while
 * /pvpg itself needs F_Kits.admin. Two tests read or change the plugin's static fields in
 * me.Listener.Array through the reflective helpers of ServidorTeste.
 */
package me;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class ComandosIT extends ServidorTeste {

	@Test
	public void reportComMotivoAvisaSoAEquipe() {
		// Staff holds kitpvp.admin so it receives the report, while Bob, the reported player, must
		// see none of it.
		rodar("perm Staff kitpvp.admin", "join Staff", "join Ana", "join Bob");
		String saida = rodar("Ana /report Bob voa muito longe");
		// Every word after the reported name becomes the reason, and the report also goes to the
		// server log.
		assertThat(saida, containsString("[F_Kits] Ana Reportou Bob Por \"voa muito longe\""));
		assertThat(saida, containsString("[Ana] §aSua denuncia foi enviada para a equipe!"));
		assertThat(saida, containsString("[Staff] §c[Report] §fAna §7reportou §fBob"));
		assertThat(saida, containsString("[Staff] §7Motivo: §fvoa muito longe"));
		assertThat(saida, not(containsString("[Bob]")));
	}

	@Test
	public void reportSemMotivoOuSemJogador() {
		rodar("perm Staff kitpvp.admin", "join Staff", "join Ana");
		// Bob never joined, so a name of a player who is not online is still accepted; with no
		// reason the team gets a fixed text in place of the Motivo line.
		String saida = rodar("Ana /report Bob");
		assertThat(saida, containsString("[Staff] §7Sem motivo informado."));
		assertThat(saida, not(containsString("Motivo:")));
		assertEquals("[Ana] §cUse: /report [jogador] [motivo]\n", rodar("Ana /report"));
	}

	@Test
	public void pvpgLigaEDesligaOPvpDoMundo() throws Exception {
		rodar("perm Ana F_Kits.admin", "perm Staff kitpvp.admin", "join Ana", "join Staff");
		// Switching pvp off is broadcast, told to team members by name and shown in the world
		// state that look prints.
		String saida = rodar("Ana /pvpg off");
		assertThat(saida, containsString("§b§lO PVP foi Desativado!"));
		assertThat(saida, containsString("[Staff] Ana desativou o pvp."));
		assertThat(rodar("look Staff"), containsString("PvP off"));
		// tpvp is read from the plugin's class loader and follows the last /pvpg.
		assertEquals(false, array("tpvp"));
		saida = rodar("Ana /pvpg on");
		assertThat(saida, containsString("§4§lO PVP foi ativado!"));
		assertThat(saida, containsString("[Staff] Ana ativou o pvp."));
		assertThat(rodar("look Staff"), containsString("PvP on"));
		assertEquals(true, array("tpvp"));
	}

	@Test
	public void pvpgRecusaArgumentosErradosEQuemNaoTemPermissao() {
		rodar("perm Ana F_Kits.admin", "join Ana", "join Bob");
		assertEquals("[Ana] §cUse /pvpg on|off\n", rodar("Ana /pvpg ligar agora"));
		// Without F_Kits.admin the output is exactly this line and the world's pvp stays on.
		assertEquals("[Bob] /pvpg on|off\n", rodar("Bob /pvpg off"));
		assertThat(rodar("look Bob"), containsString("PvP on"));
		assertEquals("§cComando para jogadores!\n", rodar("/pvpg off"));
	}

	@Test
	public void recraftSoParaQuemUsaKit() throws Exception {
		rodar("join Ana", "give Ana BOWL 5");
		assertEquals("[Ana] §4[Recraft] §cVoce precisa esta usando um kit para usar o recraft.\n", rodar("Ana /recraft"));
		// usandoKit adds the name to the plugin's used list, which is how the plugin marks a
		// player who has a kit.
		usandoKit("Ana");
		assertThat(rodar("Ana /recraft"), containsString("Recraft bem sucedido."));
		// Only full stacks in slots 11 to 13 are expected, so the five bowls given at the start no
		// longer sit in their slot.
		assertThat(rodar("look Ana"), containsString(
				"Ana inventory: 11=RED_MUSHROOM x64; 12=BROWN_MUSHROOM x64; 13=BOWL x64;\n"));
	}

	@Test
	public void youtuberContaENomeiaOsYoutubersOnline() {
		rodar("perm Bob youtube.usar", "perm Carl youtube.usar", "join Ana", "join Bob", "join Carl");
		// Only players with youtube.usar are counted and named, joined by a comma and a space.
		assertEquals("[Ana] §fYou§4Tubers §aOnline: 2\n[Ana] §aSão eles: Bob, Carl\n", rodar("Ana /youtuber"));
	}
}
