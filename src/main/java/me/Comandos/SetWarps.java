/*
 * Lets admins save named arena spawn points and lets players travel to them with a fresh kit.
 * /setwarp copies the sender's world name, coordinates and facing into Warps.<KEY> in the config
 * returned by Files.getWarps() and saves it, and /warp reads the same keys back. A /warp first
 * checks that the warp exists and that the player's name is in neither Array.used nor Array.warp.
 * It then adds the name to Array.warp, empties the inventory and schedules a 60-tick task that
 * rebuilds the Location, teleports, resets experience, fire, food and health, calls
 * Main.TirarEfeitos and hands out that warp's items. Both commands use the keys FPS, Potion, RDM,
 * KB, MLG, MDR and Challenge, so a warp must be set before it can be used.
 */
package me.Comandos;

import me.Listener.Array;
import me.Listener.Files;
import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * One onCommand serves both /setwarp and /warp. It branches on cmd.getName(), the registered
 * command name, so an alias typed by the player still reaches the right branch.
 */
public class SetWarps implements Listener, CommandExecutor
{
	/**
	 * Owner plugin that each delayed teleport task is scheduled under. The constructor must
	 * receive the running Main instance, because the scheduler ties the task to that plugin.
	 */
	public Main plugin;
	  
	  public SetWarps(Main instance)
	  {
	    plugin = instance;
	  
	  }
	  
	/**
	 * Gives false only for a non-player sender. Every player path, including wrong argument counts
	 * and unknown warp names, returns true, either early or at the final return.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		

	   	// Both commands read the sender's location or inventory, so the sender must be a Player
	   	// before the cast below. Returning false here makes Bukkit also show the command's usage
	   	// text.
	   	if (!(sender instanceof Player)) {
	   		sender.sendMessage(ChatColor.RED + "Comando para jogadores!");
	   		return false;
	   	}
	   	Player p = (Player)sender;
	   	// This block is not the else of the /warp block below. It works because a command has only
	   	// one name, so at most one of the two blocks runs.
	   	if(cmd.getName().equalsIgnoreCase("setwarp"))
	   	{
	   		// The permission check comes before the argument check, so a player without
	   		// kitpvp.admin never learns the syntax.
	   		if(!p.hasPermission("kitpvp.admin"))
	   		{
	   			p.sendMessage("§cVocê não tem permissão.");
	   			return true;	  			
	   		}	   			   	
	   		// Exactly one argument is accepted. /setwarp with no name, or with "fps extra", gets
	   		// the usage line and nothing is written.
	   		if(args.length != 1){		
	   			p.sendMessage(ChatColor.RED + "Use /setwarp <nome>");	   	
	   			return true;
	   		}	   		
	   		if(args.length == 1)
	   		{	   			
	   			// Names are matched ignoring case, so "FPS" and "Fps" both write Warps.FPS. The
	   			// ifs are independent and none matches an unknown name, which then writes nothing,
	   			// gives no feedback and falls through to return true.
	   			if(args[0].equalsIgnoreCase("fps"))
	   			{
	   				 // Everything comes from the player's current location, so the warp keeps the
	   				 // direction they face. X, Y and Z are stored as doubles and Pitch and Yaw as
	   				 // floats, which warps.yml gives back as doubles after a restart.
	   				 Files.getWarps().set("Warps.FPS.World", p.getLocation().getWorld().getName());
	   				 Files.getWarps().set("Warps.FPS.X", p.getLocation().getX());
	   				 Files.getWarps().set("Warps.FPS.Y", p.getLocation().getY()); 	   				
	   				 Files.getWarps().set("Warps.FPS.Z", p.getLocation().getZ());
	   				 Files.getWarps().set("Warps.FPS.Pitch", p.getLocation().getPitch());
	   				 Files.getWarps().set("Warps.FPS.Yaw", p.getLocation().getYaw()); 	 
	   				 p.sendMessage("§6Você setou a warp §fFPS");
	   				// All six keys are set in memory before this single save, so the file gets the
	   				// whole warp at once. Calling /setwarp fps again overwrites the same six keys
	   				// in place.
	   				Files.getWarps().save();
	   			}
	   			if(args[0].equalsIgnoreCase("potion"))
	   			{
	   				 Files.getWarps().set("Warps.Potion.World", p.getLocation().getWorld().getName());
	   				 Files.getWarps().set("Warps.Potion.X", p.getLocation().getX());
	   				 Files.getWarps().set("Warps.Potion.Y", p.getLocation().getY()); 	   				
	   				 Files.getWarps().set("Warps.Potion.Z", p.getLocation().getZ());
	   				 Files.getWarps().set("Warps.Potion.Pitch", p.getLocation().getPitch());
	   				 Files.getWarps().set("Warps.Potion.Yaw", p.getLocation().getYaw()); 	 
	   				 p.sendMessage("§6Você setou a warp §fPotion");
	   				Files.getWarps().save();
	   			}
	   			// The argument "rdm" is stored under the upper-case section RDM. The /warp branch
	   			// must look up exactly the same section name, because config paths are
	   			// case-sensitive.
	   			if(args[0].equalsIgnoreCase("rdm"))
	   			{
	   				 Files.getWarps().set("Warps.RDM.World", p.getLocation().getWorld().getName());
	   				 Files.getWarps().set("Warps.RDM.X", p.getLocation().getX());
	   				 Files.getWarps().set("Warps.RDM.Y", p.getLocation().getY()); 	   				
	   				 Files.getWarps().set("Warps.RDM.Z", p.getLocation().getZ());
	   				 Files.getWarps().set("Warps.RDM.Pitch", p.getLocation().getPitch());
	   				 Files.getWarps().set("Warps.RDM.Yaw", p.getLocation().getYaw()); 	 
	   				 p.sendMessage("§6Você setou a warp §fReiDaMesa");
	   				Files.getWarps().save();
	   			}
	   			if(args[0].equalsIgnoreCase("kb"))
	   			{
	   				 Files.getWarps().set("Warps.KB.World", p.getLocation().getWorld().getName());
	   				 Files.getWarps().set("Warps.KB.X", p.getLocation().getX());
	   				 Files.getWarps().set("Warps.KB.Y", p.getLocation().getY()); 	   				
	   				 Files.getWarps().set("Warps.KB.Z", p.getLocation().getZ());
	   				 Files.getWarps().set("Warps.KB.Pitch", p.getLocation().getPitch());
	   				 Files.getWarps().set("Warps.KB.Yaw", p.getLocation().getYaw()); 	 
	   				 p.sendMessage("§6Você setou a warp §fKnockback");
	   				Files.getWarps().save();
	   			}
	   			if(args[0].equalsIgnoreCase("mlg"))
	   			{
	   				 Files.getWarps().set("Warps.MLG.World", p.getLocation().getWorld().getName());
	   				 Files.getWarps().set("Warps.MLG.X", p.getLocation().getX());
	   				 Files.getWarps().set("Warps.MLG.Y", p.getLocation().getY()); 	   				
	   				 Files.getWarps().set("Warps.MLG.Z", p.getLocation().getZ());
	   				 Files.getWarps().set("Warps.MLG.Pitch", p.getLocation().getPitch());
	   				 Files.getWarps().set("Warps.MLG.Yaw", p.getLocation().getYaw()); 	 
	   				 p.sendMessage("§6Você setou a warp §fMLG");
	   				Files.getWarps().save();
	   			}
	   			if(args[0].equalsIgnoreCase("mdr"))
	   			{
	   				 Files.getWarps().set("Warps.MDR.World", p.getLocation().getWorld().getName());
	   				 Files.getWarps().set("Warps.MDR.X", p.getLocation().getX());
	   				 Files.getWarps().set("Warps.MDR.Y", p.getLocation().getY()); 	   				
	   				 Files.getWarps().set("Warps.MDR.Z", p.getLocation().getZ());
	   				 Files.getWarps().set("Warps.MDR.Pitch", p.getLocation().getPitch());
	   				 Files.getWarps().set("Warps.MDR.Yaw", p.getLocation().getYaw()); 	 
	   				 p.sendMessage("§6Você setou a warp §fMaeDaRua");
	   				Files.getWarps().save();
	   			}
	   			// The argument is lower case but the section is "Challenge". /warp challenge reads
	   			// Warps.Challenge, so the two spellings must stay in step.
	   			if(args[0].equalsIgnoreCase("challenge"))
	   			{
	   				 Files.getWarps().set("Warps.Challenge.World", p.getLocation().getWorld().getName());
	   				 Files.getWarps().set("Warps.Challenge.X", p.getLocation().getX());
	   				 Files.getWarps().set("Warps.Challenge.Y", p.getLocation().getY()); 	   				
	   				 Files.getWarps().set("Warps.Challenge.Z", p.getLocation().getZ());
	   				 Files.getWarps().set("Warps.Challenge.Pitch", p.getLocation().getPitch());
	   				 Files.getWarps().set("Warps.Challenge.Yaw", p.getLocation().getYaw()); 	 
	   				 p.sendMessage("§6Você setou a warp §fLava Challenge");
	   				Files.getWarps().save();
	   			}
	   		}
	   	}
	   	// /warp asks for no permission, so any player may use it. The refusal checks below are the
	   	// only gate.
	   	if(cmd.getName().equalsIgnoreCase("warp"))
	   	{
	   		// Same one-argument rule as /setwarp. Extra words are refused rather than ignored.
	   		if(args.length != 1){	
	   			p.sendMessage(ChatColor.RED + "Use /warp <warp>");
	   			return true;	   		
	   		}	   		
	   		if(args.length == 1)
	   		{	   			
	   			if(args[0].equalsIgnoreCase("fps"))
	   			{
	   				// A section path is present once any of its child keys has been set. The task
	   				// below, though, reads all six children, which /setwarp writes together.
	   				if(Files.getWarps().get("Warps.FPS") == null)
	   				{
	   					p.sendMessage(ChatColor.RED + "A arena FPS ainda não foi setada !");
	   					return true;
	   				}
	   				// A player whose name is in Array.used is refused. The set is only read here,
	   				// so what puts a name in it lies outside this method.
	   				if(Array.used.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já escolheu um kit !");
	   					return true;
	   				}
	   				// The name goes into Array.warp as soon as a /warp is accepted, so a second
	   				// /warp during the 60-tick wait is refused here too.
	   				if(Array.warp.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já está em uma warp !");
	   					return true;
	   				}
	   				// The name is added before the task is scheduled and stays in Array.warp after
	   				// the teleport, as far as this method goes. Later /warp calls by the same
	   				// player keep being refused while the name remains.
	   				Array.warp.add(p.getName());
	   				// The inventory is emptied at once, so the player holds nothing during the
	   				// three-second wait.
	   				p.getInventory().clear();	   				
	   				// Both effects last 500 ticks, far longer than the 60-tick delay. They are
	   				// still active when the task teleports the player.
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 500, 100));
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 500, 100));
	   				p.sendMessage("§aTeletransportando para FPS em 3 segundos! ");
	   				// 60 ticks is 3 seconds at the normal 20 ticks per second, which matches the
	   				// chat message. A sync task runs on the main server thread, so the Bukkit
	   				// calls inside it are allowed.
	   				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	   		        @Override
	   		        public void run()	   		        	   		        	
	   		        {	  
	   		        	// The config is read when the task runs, not when /warp is typed. A
	   		        	// /setwarp fps issued during the wait changes where this player lands.
	   		        	String worlda = (String) Files.getWarps().get("Warps.FPS.World");
		   		      	World w = Bukkit.getServer().getWorld(worlda);
			   			// X, Y and Z unbox the Doubles written by /setwarp. Pitch and Yaw are read as any
			   			// Number, since they come back from warps.yml as doubles after a restart.
			   			double x = (double)Files.getWarps().get("Warps.FPS.X");
			   			double y = (double)Files.getWarps().get("Warps.FPS.Y");
			   			double z = (double) Files.getWarps().get("Warps.FPS.Z");
			   			Location destino = new Location(w, x, y, z);
			   			destino.setPitch(((Number) Files.getWarps().get("Warps.FPS.Pitch")).floatValue());
			   			destino.setYaw(((Number) Files.getWarps().get("Warps.FPS.Yaw")).floatValue());
	   	 				p.getInventory().clear();
	   	 				p.teleport(destino);
						p.setExp(0.0F);
						p.setExhaustion(20.0F);
						p.setFireTicks(0);
				        // Health is set to 20.0, the full value for a player with default maximum
				        // health. It is set after the teleport, so the new position cannot undo
				        // the reset.
				        p.setFoodLevel(20000);
				        p.setHealth(20.0);
				        Main.TirarEfeitos(p);
				        
				        // addEnchantment is given Sharpness level 1, which lies within that
				        // enchantment's normal range for a sword.
				        ItemStack dima = new ItemStack(Material.DIAMOND_SWORD);
						dima.addEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta dima2 = dima.getItemMeta();
						dima2.setDisplayName("§bEspada");
						dima.setItemMeta(dima2); 
				        ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
				        ItemMeta sopas = sopa.getItemMeta();
				        sopas.setDisplayName("§6Sopa");
				        sopa.setItemMeta(sopas);	 
				    	// The inventory is emptied a second time here, after Main.TirarEfeitos, so
				    	// the kit below goes into empty slots.
				    	p.getInventory().clear();
				    	p.getInventory().setArmorContents(null);
				        p.getInventory().addItem(dima);
				        // i runs from 0 to 34 inclusive, so 35 soups are added. With the sword
				        // that makes 36 items, the size of a player's main inventory.
				        for (int i = 0; i <= 34; i++) {
							p.getInventory().addItem(sopa);
						}
				    	p.sendMessage("§aTeletransportado com sucesso !");
	   			   }
	   		  }, 60L);	
	   			}
	   			// Same gate as FPS. Only the message, the config section and the kit differ.
	   			if(args[0].equalsIgnoreCase("kb"))
	   			{
	   				if(Files.getWarps().get("Warps.KB") == null)
	   				{
	   					p.sendMessage(ChatColor.RED + "A warp KB ainda não foi setada !");
	   					return true;
	   				}
	   				if(Array.used.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já escolheu um kit !");
	   					return true;
	   				}
	   				if(Array.warp.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já está em uma warp !");
	   					return true;
	   				}
	   				Array.warp.add(p.getName());
	   				p.getInventory().clear();	   				
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 500, 100));
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 500, 100));
	   				p.sendMessage("§aTeletransportando para Knockback em 3 segundos! ");
	   				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	   		        @Override
	   		        public void run()	   		        	   		        	
	   		        { 
	   		        	String worlda = (String) Files.getWarps().get("Warps.KB.World");
		   		      	World w = Bukkit.getServer().getWorld(worlda);
			   			double x = (double)Files.getWarps().get("Warps.KB.X");
			   			double y = (double)Files.getWarps().get("Warps.KB.Y");
			   			double z = (double) Files.getWarps().get("Warps.KB.Z");
			   			Location destino = new Location(w, x, y, z);
			   			destino.setPitch(((Number) Files.getWarps().get("Warps.KB.Pitch")).floatValue());
			   			destino.setYaw(((Number) Files.getWarps().get("Warps.KB.Yaw")).floatValue());
	   	 				p.getInventory().clear();
	   	 				p.teleport(destino);
						p.setExp(0.0F);
						p.setExhaustion(20.0F);
						p.setFireTicks(0);
				        p.setFoodLevel(20000);
				        p.setHealth(20.0);
				        Main.TirarEfeitos(p);
				        ItemStack stick = new ItemStack(Material.STICK);
				        ItemMeta stick2 = stick.getItemMeta();
				        stick2.setDisplayName("§cKB");
				        // The third argument true lets ItemMeta take Knockback 5, which is above
				        // the level the game normally allows for that enchantment.
				        stick2.addEnchant(Enchantment.KNOCKBACK, 5, true);
				        stick.setItemMeta(stick2);				        
						ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
				        ItemMeta sopas = sopa.getItemMeta();
				        sopas.setDisplayName("§bSopa");
				        sopa.setItemMeta(sopas);
				        p.getInventory().clear();
		    			p.getInventory().setArmorContents(null);
		    			// The stick is put straight into slot 0, the first hotbar slot. addItem
		    			// then fills the remaining slots.
		    			p.getInventory().setItem(0, stick);
		    			// i runs from 0 to 35 inclusive, so this loop tries to add 36 soups, one
		    			// more than the FPS loop.
		    			for (int i = 0; i <= 35; i++) {
		    				p.getInventory().addItem(sopa);
		    			}	 
	   	 				p.sendMessage("§aTeletransportado com sucesso !");
	   			   }
	   		  }, 60L);
	   		}
	   			// Same gate again. The kit is a sword plus the two kinds of potion built below.
	   			if(args[0].equalsIgnoreCase("potion"))
	   			{
	   				if(Files.getWarps().get("Warps.Potion") == null)
	   				{
	   					p.sendMessage(ChatColor.RED + "A arena Potion ainda não foi setada !");
	   					return true;
	   				}
	   				if(Array.used.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já escolheu um kit !");
	   					return true;
	   				}	   			
	   				if(Array.warp.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já está em uma warp !");
	   					return true;
	   				}
	   				Array.warp.add(p.getName());
	   				p.getInventory().clear();	   				
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 500, 100));
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 500, 100));
	   				p.sendMessage("§aTeletransportando para Potion em 3 segundos! ");
	   				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	   		        @Override
	   		        public void run()	   		        	   		        	
	   		        {  
	   		        	String worlda = (String) Files.getWarps().get("Warps.Potion.World");
		   		      	World w = Bukkit.getServer().getWorld(worlda);
			   			double x = (double)Files.getWarps().get("Warps.Potion.X");
			   			double y = (double)Files.getWarps().get("Warps.Potion.Y");
			   			double z = (double) Files.getWarps().get("Warps.Potion.Z");
			   			Location destino = new Location(w, x, y, z);
			   			destino.setPitch(((Number) Files.getWarps().get("Warps.Potion.Pitch")).floatValue());
			   			destino.setYaw(((Number) Files.getWarps().get("Warps.Potion.Yaw")).floatValue());
	   	 				p.getInventory().clear();
	   	 				p.teleport(destino);
						p.setExp(0.0F);
						p.setExhaustion(20.0F);
						p.setFireTicks(0);
				        p.setFoodLevel(20000);
				        p.setHealth(20.0);
				        Main.TirarEfeitos(p);
				        p.getInventory().clear();
				    	p.getInventory().setArmorContents(null);
				    	ItemStack dima = new ItemStack(Material.DIAMOND_SWORD);
						dima.addEnchantment(Enchantment.DAMAGE_ALL, 1);
						ItemMeta dima2 = dima.getItemMeta();
						dima2.setDisplayName("§bEspada");
						dima.setItemMeta(dima2); 
						
				    	
				        // Both potions are created with the legacy (Material, amount, data)
				        // constructor, with the data value picking the kind. Only vida gets a
				        // display name.
				        ItemStack vida = new ItemStack(Material.POTION, 1, (short) 16421);
				        ItemMeta vida2 = vida.getItemMeta();
				        vida2.setDisplayName("§6Vida");
				        vida.setItemMeta(vida2);				        
				        ItemStack veneno = new ItemStack(Material.POTION, 1, (short) 16420);
				    	p.getInventory().clear();
				    	p.getInventory().setArmorContents(null);
				        p.getInventory().addItem(dima);
				    	// The same veneno stack is passed to addItem four times, which asks for
				    	// four separate potions.
				    	p.getInventory().addItem(veneno);
				    	p.getInventory().addItem(veneno);
				    	p.getInventory().addItem(veneno);
				    	p.getInventory().addItem(veneno);
				        // 35 vida potions are requested, from i = 0 to 34, after the sword and the
				        // four veneno.
				        for (int i = 0; i <= 34; i++) {
							p.getInventory().addItem(vida);
						}
				    	p.sendMessage("§aTeletransportado com sucesso !");	   			    	
	   			   }
	   		  }, 60L);
	   			}
	   			// RDM runs the same gate and teleport as the others. Its task hands out no items
	   			// and only clears the inventory and armour.
	   			if(args[0].equalsIgnoreCase("rdm"))
	   			{
	   				if(Files.getWarps().get("Warps.RDM") == null)
	   				{
	   					p.sendMessage(ChatColor.RED + "O evento ReiDaMesa ainda não foi setado !");
	   					return true;
	   				}
	   				if(Array.used.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já escolheu um kit !");
	   					return true;
	   				}	   			
	   				if(Array.warp.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já está em uma warp !");
	   					return true;
	   				}
	   				Array.warp.add(p.getName());
	   				p.getInventory().clear();	   				
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 500, 100));
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 500, 100));
	   				p.sendMessage("§aTeletransportando para ReiDaMesa em 3 segundos! ");
	   				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	   		        @Override
	   		        public void run()	   		        	   		        	
	   		        { 	   
	   		        	String worlda = (String) Files.getWarps().get("Warps.RDM.World");
		   		      	World w = Bukkit.getServer().getWorld(worlda);
			   			double x = (double)Files.getWarps().get("Warps.RDM.X");
			   			double y = (double)Files.getWarps().get("Warps.RDM.Y");
			   			double z = (double) Files.getWarps().get("Warps.RDM.Z");
			   			Location destino = new Location(w, x, y, z);
			   			destino.setPitch(((Number) Files.getWarps().get("Warps.RDM.Pitch")).floatValue());
			   			destino.setYaw(((Number) Files.getWarps().get("Warps.RDM.Yaw")).floatValue());
	   	 				p.getInventory().clear();
	   	 				p.teleport(destino);
						p.setExp(0.0F);
						p.setExhaustion(20.0F);
						p.setFireTicks(0);
				        p.setFoodLevel(20000);
				        p.setHealth(20.0);
				        Main.TirarEfeitos(p);
				        p.getInventory().clear();
				    	p.getInventory().setArmorContents(null);
				    	p.sendMessage("§aTeletransportado com sucesso !");
	   			   }
	   		  }, 60L);
	   			}
	   			// MLG and MaeDaRua take the same steps as the other warps. Like RDM they hand out
	   			// no items.
	   			if(args[0].equalsIgnoreCase("mlg") || args[0].equalsIgnoreCase("mdr"))
	   			{
	   				// The key and display name are worked out once and kept final, so the
	   				// anonymous Runnable can capture them. Example: "MDR" gives chave "Warps.MDR"
	   				// and nome "MaeDaRua", and the task then reads "Warps.MDR.World",
	   				// "Warps.MDR.X" and so on.
	   				final String chave = args[0].equalsIgnoreCase("mlg") ? "Warps.MLG" : "Warps.MDR";
	   				final String nome = args[0].equalsIgnoreCase("mlg") ? "MLG" : "MaeDaRua";
	   				if(Files.getWarps().get(chave) == null)
	   				{
	   					p.sendMessage(ChatColor.RED + "A warp " + nome + " ainda não foi setada !");
	   					return true;
	   				}
	   				if(Array.used.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já escolheu um kit !");
	   					return true;
	   				}
	   				if(Array.warp.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já está em uma warp !");
	   					return true;
	   				}
	   				Array.warp.add(p.getName());
	   				p.getInventory().clear();
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 500, 100));
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 500, 100));
	   				p.sendMessage("§aTeletransportando para " + nome + " em 3 segundos! ");
	   				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	   		        @Override
	   		        public void run()
	   		        {
	   		        	// The world is looked up by the name saved at /setwarp time, so the world
	   		        	// must still be loaded under that name when the task runs.
	   		        	World w = Bukkit.getServer().getWorld((String) Files.getWarps().get(chave + ".World"));
			   			double x = (double)Files.getWarps().get(chave + ".X");
			   			double y = (double)Files.getWarps().get(chave + ".Y");
			   			double z = (double) Files.getWarps().get(chave + ".Z");
			   			Location destino = new Location(w, x, y, z);
			   			destino.setPitch(((Number) Files.getWarps().get(chave + ".Pitch")).floatValue());
			   			destino.setYaw(((Number) Files.getWarps().get(chave + ".Yaw")).floatValue());
	   	 				p.getInventory().clear();
	   	 				p.teleport(destino);
						p.setExp(0.0F);
						p.setExhaustion(20.0F);
						p.setFireTicks(0);
				        p.setFoodLevel(20000);
				        p.setHealth(20.0);
				        Main.TirarEfeitos(p);
				    	// Unlike the other tasks, this one clears the inventory only once, before
				    	// the teleport, and then resets the armour slots.
				    	p.getInventory().setArmorContents(null);
				    	p.sendMessage("§aTeletransportado com sucesso !");
	   			   }
	   		  }, 60L);
	   			}
	   			// The player-facing name is LavaChallenge, but the section is Warps.Challenge,
	   			// matching what /setwarp challenge writes.
	   			if(args[0].equalsIgnoreCase("challenge"))
	   			{
	   				if(Files.getWarps().get("Warps.Challenge") == null)
	   				{
	   					p.sendMessage(ChatColor.RED + "A warp LavaChallenge ainda não foi setada !");
	   					return true;
	   				}
	   				if(Array.used.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já escolheu um kit !");
	   					return true;
	   				}	   			
	   				if(Array.warp.contains(p.getName()))
	   				{
	   					p.sendMessage("§cVocê já está em uma warp !");
	   					return true;
	   				}
	   				Array.warp.add(p.getName());
	   				p.getInventory().clear();	   				
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 500, 100));
	   				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 500, 100));
	   				p.sendMessage("§aTeletransportando para LavaChallenge em 3 segundos! ");
	   				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	   		        @Override
	   		        public void run()	   		        	   		        	
	   		        { 	         		        	  
	   		        	String worlda = (String) Files.getWarps().get("Warps.Challenge.World");
		   		      	World w = Bukkit.getServer().getWorld(worlda);
			   			double x = (double)Files.getWarps().get("Warps.Challenge.X");
			   			double y = (double)Files.getWarps().get("Warps.Challenge.Y");
			   			double z = (double) Files.getWarps().get("Warps.Challenge.Z");
			   			Location destino = new Location(w, x, y, z);
			   			destino.setPitch(((Number) Files.getWarps().get("Warps.Challenge.Pitch")).floatValue());
			   			destino.setYaw(((Number) Files.getWarps().get("Warps.Challenge.Yaw")).floatValue());
	   	 				p.getInventory().clear();
	   	 				p.teleport(destino);
						p.setExp(0.0F);
						p.setExhaustion(20.0F);
						p.setFireTicks(0);
				        p.setFoodLevel(20000);
				        p.setHealth(20.0);
				        Main.TirarEfeitos(p);
						ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
				        ItemMeta sopas = sopa.getItemMeta();
				        sopas.setDisplayName("§bSopa");
				        sopa.setItemMeta(sopas);
				        p.getInventory().clear();
		    			p.getInventory().setArmorContents(null);
		    			// 36 soups are requested, from i = 0 to 35 inclusive. No weapon is given
		    			// in this warp.
		    			for (int i = 0; i <= 35; i++) {
		    				p.getInventory().addItem(sopa);
		    			}	 
	   	 				p.sendMessage("§aTeletransportado com sucesso !");
	   			   }
	   		  }, 60L);	
	   			}	   			
	   		}	   		
	   	}	   	
		// Reached by every player path that did not return early, including /warp with an unknown
		// name. Bukkit then shows no usage text.
		return true;
	}	
}
