/*
 * Builds and serves one page of a kit menu: a 54-slot chest that lists each kit whose kitpvp
 * permission the player lacks, topped by a back button, the player's credit balance and glass
 * fillers. onCommand creates and opens this page when a player calls it under the kits3 label.
 * onClickKit finds the page only by its exact title string and stops any item from being moved out
 * of it. Moving between pages goes through command dispatch, not direct calls: the back button
 * runs kits2, and right-clicking while holding a chest runs kit. The title and the back-button
 * name must stay identical in onCommand and onClickKit for clicks to be handled.
 */
package me.Comandos;

import java.util.ArrayList;
import java.util.List;

import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Implements both a command executor and an event listener, and holds no fields, so every page is
 * rebuilt from the player's permissions and balance each time it is opened.
 */
public class Kit implements CommandExecutor, Listener {
	
	/**
	 * Handles clicks while the page built by onCommand is open. The null checks on the item and
	 * its meta come first because a click on nothing can give no item, and the name checks below
	 * would otherwise throw.
	 */
	@EventHandler
	public void onClickKit(InventoryClickEvent e){
		if(e.getCurrentItem() == null){
			return;
		}
		if(e.getCurrentItem().getItemMeta() == null)return;
		// getInventory gives the view's top inventory, so the title test also matches clicks in
		// the player's own inventory below the page, and those clicks are cancelled too.
		Inventory inv = e.getInventory();
		Player p = (Player) e.getWhoClicked();
		// The page is recognised only by this exact title, colour code included. It must stay
		// identical to the title passed to createInventory in onCommand, or clicks stop being
		// cancelled and the display items could be taken out.
		if(inv.getTitle().equals("§4Kits que você não possui")){
			p.playSound(p.getLocation(), Sound.DOOR_CLOSE, 5, 5);
			// Cancelling every click keeps all display items in place: kit icons, the balance
			// diamond and the fillers. A click on a kit icon does nothing beyond this sound and
			// the cancel.
			e.setCancelled(true);
			// The glass fillers do have a display name, a single space, so they pass this check.
			// Only items with no name at all stop here.
			if(!e.getCurrentItem().getItemMeta().hasDisplayName())return;
			// This must match the name given to the back button in onCommand exactly.
			// dispatchCommand runs kits2 as if the player had typed it, so whichever executor owns
			// that command decides what opens next.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§2§l⬅ §6Pagina anterior")){
				Bukkit.dispatchCommand(p, "kits2");
			}
		}
	}

	/**
	 * Builds and opens the 54-slot page of kits the player lacks. Only the "kits3" label is
	 * handled. Opening the page returns true; the other paths return false.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Only players have an inventory to open. A console or command block gets this message,
		// and returning false makes Bukkit print the command's usage.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Comando para jogadores!");
			return false;
		} 
				Player p = (Player) sender;
				
				 // label is the alias the sender typed, compared without case. KITS3 opens the
				 // page, but any other alias routed to this executor falls through to return
				 // false.
				 if(label.equalsIgnoreCase("kits3")){
				 // The player is the holder. 54 slots give six rows of nine: row one (slots 0 to
				 // 8) is the header, and slots 9 to 53 hold up to 45 kit icons.
				 Inventory kits = Bukkit.getServer().createInventory(p, 54, "§4Kits que você não possui");
				 
				 // One pane with a single-space name fills header slots here and, at the end,
				 // every slot no kit took.
				 ItemStack vidro = new ItemStack(Material.THIN_GLASS);
					ItemMeta vidro1 = vidro.getItemMeta();
					vidro1.setDisplayName(" ");
					vidro.setItemMeta(vidro1);
					
					// The balance is read once, while the page is built, from Main.money by the
					// player's name. It is not refreshed while the page stays open.
					ItemStack money = new ItemStack(Material.DIAMOND);
					ItemMeta money1 = money.getItemMeta();
					money1.setDisplayName("§3Seu saldo:");
					List moneyL = new ArrayList();
					moneyL.add("§bVocê tem §f" + Main.money.getBalance(p.getName()) + " §bcreditos");
					money1.setLore(moneyL);
					money.setItemMeta(money1);
					
					// This is the back button. onClickKit matches it by this display name, so a
					// change here must be made there as well.
					ItemStack voltar = new ItemStack(Material.CARPET,1,(short)14);
					ItemMeta vo = voltar.getItemMeta();
					vo.setDisplayName("§2§l⬅ §6Pagina anterior");
					voltar.setItemMeta(vo);
					
					 // The header is written with setItem before any addItem call, and addItem
					 // fills the first empty slot, so this order pushes every kit into slot 9
					 // onward. For example, a player lacking only PvP and Archer gets PvP in slot
					 // 9 and Archer in slot 10.
					 kits.setItem(0, voltar);
					 kits.setItem(1, vidro);
					 kits.setItem(2, vidro);
					 kits.setItem(3, vidro);
					 kits.setItem(4, money);
					 kits.setItem(5, vidro);
					 kits.setItem(6, vidro);
					 kits.setItem(7, vidro);
					 kits.setItem(8, vidro);
					 // Every kit block follows one pattern: its icon is added only when the player
					 // does not hold kitpvp.<kit>, so owned kits disappear and the remaining ones
					 // shift left. After PvP, the blocks run in alphabetical order of kit name,
					 // and that order sets the slot order.
					 if(!p.hasPermission("kitpvp.pvp")){
					 ItemStack pyro = new ItemStack(Material.STONE_SWORD);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cPvP");
					 ArrayList indiob = new ArrayList();
					 indiob.add("§fSem habilidades !");
					 metapyro.setLore(indiob);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.archer")){
					 ItemStack pyro = new ItemStack(Material.BOW);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cArcher");
					 ArrayList indiob = new ArrayList();
					 indiob.add("§fVoce nao tomara dano das flechas !");
					 metapyro.setLore(indiob);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.barbarian")){
					 ItemStack pyro = new ItemStack(Material.WOOD_SWORD);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cBarbarian");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fA cada kill sua espada aumentara 1 level !");
					 descpyro.add("§fOtimo para fazer desafios !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.berserker")){
					 ItemStack pyro = new ItemStack(Material.POTION,1,(short)1);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cBerserker");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fGanhe efeitos ao matar um jogador !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.bomber")){
					 ItemStack pyro = new ItemStack(Material.EGG);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cBomber");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fExploda jogadores com sua bola de neve !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.boxer")){
					 ItemStack pyro = new ItemStack(Material.QUARTZ);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cBoxer");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fSua mao(O quartzo) tem a força de uma espada de ferro.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.camel")){
					 ItemStack pyro = new ItemStack(Material.SAND);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cCamel");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit você tem vantagens no deserto");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.confuser")){
					 ItemStack pyro = new ItemStack(Material.BOAT);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cConfuser");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fDeixe o inimigo confuso.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.critical")){
					 ItemStack pyro = new ItemStack(Material.DIAMOND_SWORD);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cCritical");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit você pode");
					 descpyro.add("§fdar danos criticos em seus inimigos !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.darkgod")){
					 ItemStack pyro = new ItemStack(Material.NETHER_STAR);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cDarkGod");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit você deixa");
					 descpyro.add("§fseus inimigos com efeito de BLINDNESS");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.endermage")){
					 ItemStack pyro = new ItemStack(Material.ENDER_PORTAL_FRAME);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cEndermage");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fPuxe jogadores com o seu portal.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.fireman")){
					 ItemStack pyro = new ItemStack(Material.FIREBALL);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cFireman");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit voce nao tomara dano para o fogo.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.fisherman")){
					 ItemStack pyro = new ItemStack(Material.FISHING_ROD);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cFisherman");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fUse sua vara de pesca para puxar jogadores");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.fujao")){
					 ItemStack pyro = new ItemStack(Material.REDSTONE_TORCH_ON);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cFujao");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit você pode");
					 descpyro.add("§ffugir de seus inimigos com sua tocha !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.gladiator")){
					 ItemStack pyro = new ItemStack(Material.IRON_FENCE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cGladiator");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fPuxe jogadores para o 1v1.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.hulk")){
					 ItemStack pyro = new ItemStack(Material.COOKIE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cHulk");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit você pode pegar os jogadores.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
						if(!p.hasPermission("kitpvp.indio")){
						 ItemStack pyro = new ItemStack(Material.PUMPKIN_SEEDS);
						 ItemMeta metapyro = pyro.getItemMeta();
						 metapyro.setDisplayName("§cIndio");
						 ArrayList descpyro = new ArrayList();
						 descpyro.add("§fDispare dardos venenosos contra outros jogadores !");
						 metapyro.setLore(descpyro);
						 pyro.setItemMeta(metapyro);
						 kits.addItem(pyro);
						 }

					 
					 if(!p.hasPermission("kitpvp.infernor")){
					 // Infernor uses the same WOOD_SWORD material as Barbarian. Because their
					 // display names and lore differ, addItem keeps them as separate icons in
					 // their own slots rather than stacking them. The same applies to the other
					 // repeated materials further down.
					 ItemStack pyro = new ItemStack(Material.WOOD_SWORD);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cInfernor");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fFaça 1v1 na sua arena inferno.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.kangaroo")){
					 ItemStack pyro = new ItemStack(Material.FIREWORK);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cKangaroo");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fDe double-jumps com seu firework !");
					 descpyro.add("§fOtimo para dar fuga em seus inimigos !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.ladron")){
					 ItemStack pyro = new ItemStack(Material.BOOK);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cLadron");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fRoube as sopas do inimigo.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.lobisomen")){
					 ItemStack pyro = new ItemStack(Material.BONE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cLobisomen");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fGanhe ajuda de seus amigos lobos.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.milkman")){
					 ItemStack pyro = new ItemStack(Material.MILK_BUCKET);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cMilkman");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fAo beber o leite voce ganhara resistencia e regeneraçao !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.monk")){
					 ItemStack pyro = new ItemStack(Material.BLAZE_ROD);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cMonk");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fUse o blaze para desarmar seus inimigos.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.naruto")){
					 ItemStack pyro = new ItemStack(Material.NETHER_STAR);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cNaruto");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit ao clicar na estrela do nether");
					 descpyro.add("§fvocê ficará com poderes especiais");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.netherman")){
					 ItemStack pyro = new ItemStack(Material.NETHERRACK);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cNetherman");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit quando você passar");
					 descpyro.add("§fno bioma nether, ganhará resistencia !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.ninja")){
					 ItemStack pyro = new ItemStack(Material.FENCE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cNinja");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit ao apertar Shift você");
					 descpyro.add("§fse teletransportado ao ultimo jogador hitado !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.poseidon")){
					 ItemStack pyro = new ItemStack(Material.WATER_BUCKET);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cPoseidon");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit você tem vantagens na agua.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.reaper")){
					 ItemStack pyro = new ItemStack(Material.WOOD_HOE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cReaper");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fBata com a enxada nos inimigos ");
					 descpyro.add("§fe deixe eles com efeito de Wither !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.robinhood")){
					 ItemStack pyro = new ItemStack(Material.ARROW);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cRobinHood");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom seu arco lance flechas mortais !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.ryu")){
					 ItemStack pyro = new ItemStack(Material.BEACON);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cRyu");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fUse o poder Hadouken e mande jogadores longe !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.santo")){
					 ItemStack pyro = new ItemStack(Material.SUGAR);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cSanto");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fVire um santo e ganhe poderes !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.shooter")){
					 // Shooter is the third kit using NETHER_STAR, after DarkGod and Naruto; its
					 // own name keeps it a separate icon.
					 ItemStack pyro = new ItemStack(Material.NETHER_STAR);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cShooter");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fDeixe os outros jogadores com WITHER.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.snail")){
					 // Snail reuses Gladiator's IRON_FENCE, and the differing names keep the two
					 // apart.
					 ItemStack pyro = new ItemStack(Material.IRON_FENCE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cSnail");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit voce tem chance de deixar os outros jogadores com lentidao.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.snowman")){
					 ItemStack pyro = new ItemStack(Material.SNOW);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cSnowMan");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit quando você passar");
					 descpyro.add("§fno bioma de neve, ganhará regeneraçao e velocidade !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.stomper")){
					 ItemStack pyro = new ItemStack(Material.IRON_BOOTS);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cStomper");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fEsmague e mate jogadores caindo em cima deles !");
					 descpyro.add("§fVoce tambem perdera apenas 2 coraçoes de queda !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.stoneman")){
					 ItemStack pyro = new ItemStack(Material.STONE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cStoneMan");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit você tem vantagens em biomas que contem pedra.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.switcher")){
					 ItemStack pyro = new ItemStack(Material.SNOW_BALL);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cSwitcher");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fUse sua bola de neve para trocar de lugar com seu oponente !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.tank")){
					 ItemStack pyro = new ItemStack(Material.TNT);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cTank");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fAo matar um jogador usando este kit");
					 descpyro.add("§fcriará uma explosão no local !");
					 descpyro.add("§fÓtimo para desfazer times.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.thor")){
					 ItemStack pyro = new ItemStack(Material.GOLD_AXE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cThor");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fDispare raios com o seu machado de ouro!");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.timelord")){
					 ItemStack pyro = new ItemStack(Material.WATCH);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cTimelord");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCongele os outros jogadores!");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.titan")){
					 // Titan reuses Reaper's WOOD_HOE, and the differing names keep the two apart.
					 ItemStack pyro = new ItemStack(Material.WOOD_HOE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cTitan");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit quando você clicar na bedrock ganhara regeneraçao");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.turtle")){
					 ItemStack pyro = new ItemStack(Material.SPONGE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cTurtle");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fCom este kit quando você segurar");
					 descpyro.add("§fSHIFT tomara menos dano !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.vampire")){
					 ItemStack pyro = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cVampire");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fAo matar um jogador voce ganhara ");
					 descpyro.add("§fuma poçao de dano instantaneo e ficara com regeneraçao !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.viper")){
					 ItemStack pyro = new ItemStack(Material.MUSHROOM_SOUP);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cViper");
					 ArrayList descpyro = new ArrayList();
					 // The percentages in lore lines like this are display text only. Nothing in
					 // this class applies them.
					 descpyro.add("§fVocê tem 33% de chance de deixar o inimigo com POISON.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 if(!p.hasPermission("kitpvp.vitality")){
					 ItemStack pyro = new ItemStack(Material.BOWL);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cVitality");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fAo matar um jogador seu inventario sera preenchido com sopa !");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 kits.addItem(pyro);
					 }
					 // Wither is the 46th kit block, and 45 kits fill slots 9 to 53, so it is the
					 // only icon that can meet a full grid. It alone checks what addItem returns:
					 // the items it could not store, or an empty map when the icon fit.
					 if(!p.hasPermission("kitpvp.wither")){
					 ItemStack pyro = new ItemStack(Material.SKULL_ITEM,1,(short)1);
					 ItemMeta metapyro = pyro.getItemMeta();
					 metapyro.setDisplayName("§cWither");
					 ArrayList descpyro = new ArrayList();
					 descpyro.add("§fVocê tem 25% de chance de deixar o inimigo com WITHER.");
					 metapyro.setLore(descpyro);
					 pyro.setItemMeta(metapyro);
					 // A player lacking all 46 kits has filled slots 9 to 53 by now, so Wither takes the
					 // last slot of the header row.
					 if(!kits.addItem(pyro).isEmpty()){
					 // This overwrites the glass pane placed at slot 8 in the header. The back
					 // button at slot 0 and the balance diamond at slot 4 stay as they were.
					 kits.setItem(8, pyro);
					 }
					 }

					 // fill the remaining empty slots with glass panes
					 for(ItemStack item:kits.getContents()){ 
						    // Each null found adds a pane at firstEmpty, the lowest empty slot,
						    // which is not necessarily the one being visited. With one null per
						    // empty slot, the panes fill every gap. For example, a player lacking
						    // 10 kits uses slots 9 to 18, leaving 19 to 53 empty, so 35 panes are
						    // placed. When Wither took slot 8, no null remains and no pane is
						    // added.
						    if(item == null){ 
						        kits.setItem(kits.firstEmpty(), vidro);
						    } 
						}
					 // The page opens only after every slot is set. From then on, clicks on it
					 // reach onClickKit, which finds the page by its title.
					 p.openInventory(kits);
		
				return true;
			} else
		    return false;
		}
	/**
	 * Right-clicking while holding a chest, on a block or in the air, runs the kit command as the
	 * player. Left clicks and physical actions do not trigger it.
	 */
	@EventHandler
	 public void abrirKits(PlayerInteractEvent event){
		    Player p = event.getPlayer();
		    
		if(((p.getItemInHand().getType() == Material.CHEST) && ((event.getAction() == Action.RIGHT_CLICK_BLOCK) || (event.getAction() == Action.RIGHT_CLICK_AIR)))){
		    // dispatchCommand goes through the server's command map, so the executor registered
		    // for kit handles this. If that executor were this class, onCommand would return
		    // false, since only the kits3 label opens a page.
		    Bukkit.dispatchCommand(p, "kit");		   
		}
	}
}
