/*
 * Checks the plugin's inventory menus: the page of kits a player lacks, the page of kits owned,
 * the kit shop, /menu and /warps. Each test opens a menu by command, clicks slots by number and
 * reads the open window, its title and its slots through look, and for the shop it also reads the
 * balance from the economy.
 */
package me;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.junit.Test;

public class MenusIT extends ServidorTeste {

	@Test
	public void kits3ListaOsKitsQueFaltamEBloqueiaOsCliques() {
		// Ana has 500 and holds kitpvp.pvp, so PvP is left out of the page of kits she lacks.
		rodar("money Ana 500", "perm Ana kitpvp.pvp", "join Ana", "Ana /kits3");
		String pagina = rodar("look Ana");
		assertThat(pagina, containsString("window \"§4Kits que você não possui\" (54 slots): 0=CARPET:14 x1"));
		// Slot 4 shows the economy balance, printed as a double.
		assertThat(pagina, containsString("4=DIAMOND x1 \"§3Seu saldo:\" [§bVocê tem §f500.0 §bcreditos]"));
		assertThat(pagina, containsString("9=BOW x1 \"§cArcher\""));
		assertThat(pagina, not(containsString("§cPvP")));
		// Clicking a kit on this page leaves the item where it was.
		rodar("click Ana 9");
		assertThat(rodar("look Ana"), containsString("9=BOW x1 \"§cArcher\""));
		// Slot 0 leads to the page of owned kits, whose title shows 2 in brackets.
		rodar("click Ana 0");
		assertThat(rodar("look Ana"), containsString("window \"§3Seus Kits §8[§32§8]\""));
		rodar("give Ana CHEST");
		// Using the chest makes Ana run a command not registered on this server, so the server
		// gives its unknown-command reply.
		assertEquals("[Ana] Unknown command. Type \"/help\" for help.\n", rodar("use Ana"));

		rodar("join Bob", "Bob /kits3");
		// Bob, with no kit permission, sees Wither at slot 8.
		assertThat(rodar("look Bob"), containsString("8=SKULL_ITEM:1 x1 \"§cWither\""));
	}

	@Test
	public void paginasDeKitsPreenchemOResto() {
		rodar("op Ana", "join Ana", "Ana /kits3");
		// For the op slots 8 and 9 hold blank panes and no kit.
		assertThat(rodar("look Ana"), containsString("8=THIN_GLASS x1 \" \"; 9=THIN_GLASS x1 \" \";"));
		rodar("perm Bob kitpvp.tank", "perm Bob kitpvp.wither", "join Bob", "Bob /kits2");
		String pagina = rodar("look Bob");
		// Bob's two kits take slots 9 and 10, and the slots after them, checked at 11 and 53, hold
		// blank panes.
		assertThat(pagina, containsString("9=TNT x1 \"§aTank\""));
		assertThat(pagina, containsString("10=SKULL_ITEM:1 x1 \"§aWither\""));
		assertThat(pagina, containsString("11=THIN_GLASS x1 \" \";"));
		assertThat(pagina, containsString("53=THIN_GLASS x1 \" \";"));
	}

	@Test
	public void kits2LevaAPaginaSeguinteEAosKits() {
		// Slot 8 of the owned-kits page leads to the page of kits not owned.
		rodar("perm Ana kitpvp.tank", "join Ana", "Ana /kits2", "click Ana 8");
		assertThat(rodar("look Ana"), containsString("window \"§4Kits que você não possui\""));
		rodar("Ana /kits2");
		// Clicking an owned kit closes the menu and runs a command this server does not know.
		assertEquals("[Ana] Unknown command. Type \"/help\" for help.\n", rodar("click Ana 9"));
		assertThat(rodar("look Ana"), not(containsString("window")));
	}

	@Test
	public void lojaVendeOKitComONomeQueAsPaginasLeem() {
		// /loja opens the same 27-slot shop window as /lojakits; 30000 buys the kit at slot 14 and
		// leaves exactly 0.
		rodar("money Ana 30000", "join Ana", "Ana /loja");
		assertThat(rodar("look Ana"), containsString("window \"§b§lLoja de Kits\" (27 slots)"));
		assertThat(rodar("click Ana 14"), containsString("[Ana] §aKit comprado com sucesso !"));
		assertEquals(0, saldo("Ana"), 0);
		rodar("Ana /kits3");
		// The bought kit must vanish from /kits3, so the shop grants it under the name the pages
		// check.
		assertThat(rodar("look Ana"), not(containsString("§cHulk")));
		rodar("Ana /loja");
		// Buying it again is refused and charges nothing.
		assertThat(rodar("click Ana 14"), containsString("[Ana] §6Voce ja tem este kit! "));
		assertEquals(0, saldo("Ana"), 0);
	}

	@Test
	public void lojaRecusaSemDinheiroEKitJaTido() {
		rodar("money Ana 24999", "perm Ana kitpvp.naruto", "join Ana", "Ana /lojakits");
		// 24999 is not enough for slot 10 and 34999 is not enough for slot 16; both refusals leave
		// the balance unchanged.
		assertThat(rodar("click Ana 10"), containsString("[Ana] §cVocê não tem dinheiro suficiente."));
		rodar("Ana /lojakits");
		// kitpvp.naruto makes the kit at slot 12 count as owned.
		assertThat(rodar("click Ana 12"), containsString("[Ana] §6Voce ja tem este kit! "));
		assertEquals(24999, saldo("Ana"), 0);
		rodar("money Ana 34999", "Ana /lojakits");
		assertThat(rodar("click Ana 16"), containsString("[Ana] §cVocê não tem dinheiro suficiente."));
		assertEquals(34999, saldo("Ana"), 0);
		assertThat(rodar("look Ana"), not(containsString("window")));
	}

	@Test
	public void menuMostraRequisitosSiteAutorELoja() {
		rodar("join Ana", "Ana /menu");
		// Slots 10, 12 and 14 answer in chat, and slot 16 opens the kit shop.
		assertThat(rodar("click Ana 10"), containsString("[Ana] §3Requisitos para a tag YouTuber:"));
		rodar("Ana /menu");
		assertThat(rodar("click Ana 12"), containsString("[Ana] §bCompre VIP e kits na loja do servidor!"));
		rodar("Ana /menu");
		assertThat(rodar("click Ana 14"), containsString("[Ana] §bPlugin criado por"));
		rodar("Ana /menu", "click Ana 16");
		assertThat(rodar("look Ana"), containsString("window \"§b§lLoja de Kits\""));
	}

	@Test
	public void warpsDespachaAWarpEFechaOMenu() {
		rodar("join Ana", "Ana /warps");
		// In a new folder the FPS warp at slot 21 is not set, so the click only says so and the
		// menu closes.
		assertThat(rodar("click Ana 21"), containsString("[Ana] §cA arena FPS ainda não foi setada !"));
		assertThat(rodar("look Ana"), not(containsString("window")));
		rodar("Ana /warps");
		assertThat(rodar("click Ana 30"), containsString("[Ana] §cA warp MLG ainda não foi setada !"));
	}
}
