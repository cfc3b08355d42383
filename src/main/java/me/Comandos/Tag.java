/*
 * Rewrites the chat format of each message so that it starts with a rank tag read from the plugin
 * configuration. The handler checks permissions from the highest rank to the lowest and uses the
 * first match, so the order of the checks decides which tag a player with several permissions
 * gets. Each tag text has & turned into the § colour prefix and %player% replaced by the player's
 * name, then the message is appended after a separator.
 */
package me.Comandos;

import me.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Tag  implements Listener{
	
    /**
     * Plugin instance kept in order to read the configuration on every chat event.
     */
    public Main pl;
 
	public Tag(Main instance){
		
		pl = instance;
		
	}
	
	// The chat format is a format string, so '%' in the message is escaped
	@EventHandler(priority = EventPriority.HIGHEST)
	public void sistemadetag(AsyncPlayerChatEvent e){
		
		// HIGHEST priority runs after the lower priorities, so the format set here replaces any
		// format they set.
		Player p = e.getPlayer();
		
		if(p.hasPermission("kitpvp.tag.dono")){
			
			e.setFormat(pl.getConfig().getString("Tags.Dono").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
		// Operators without the dono permission still get the Dono tag.
		if(p.isOp()){
			
			e.setFormat(pl.getConfig().getString("Tags.Dono").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
		if(p.hasPermission("kitpvp.tag.admin")){
			
			e.setFormat(pl.getConfig().getString("Tags.Admin").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
		if(p.hasPermission("kitpvp.tag.mod")){
			
			e.setFormat(pl.getConfig().getString("Tags.Mod").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
		if(p.hasPermission("kitpvp.tag.trial")){
			
			e.setFormat(pl.getConfig().getString("Tags.Trial").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
            if(p.hasPermission("kitpvp.tag.youtuber")){
			
			e.setFormat(pl.getConfig().getString("Tags.YTB").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
            
            if(p.hasPermission("kitpvp.tag.pro")){
    			
    			e.setFormat(pl.getConfig().getString("Tags.Pro").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
    			return;
    		}
		
		
		if(p.hasPermission("kitpvp.tag.vip")){
			
			e.setFormat(pl.getConfig().getString("Tags.Vip").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
            if(p.hasPermission("kitpvp.tag.ajudante")){
			
			e.setFormat(pl.getConfig().getString("Tags.Ajudante").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
		
		if(p.hasPermission("kitpvp.tag.MvP")){
			
			e.setFormat(pl.getConfig().getString("Tags.MvP").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
            // Membro is the last check; a player with none of these permissions keeps the format
            // the event already had.
            if(p.hasPermission("kitpvp.tag.membro")){
			
			e.setFormat(pl.getConfig().getString("Tags.Membro").replace("&", "§").replace("%player%", p.getName()) + " §f§l>> §7" + e.getMessage().replace("%", "%%"));
			return;
		}
		
	}

}
