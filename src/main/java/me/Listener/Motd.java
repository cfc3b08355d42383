/*
 * Answers server-list pings with the max player count from Servidor.M_Players and the MOTD from
 * Servidor.Motd, with & turned into § codes.
 */
package me.Listener;

import me.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener {
	public Main plugin;
    public Motd(Main instance)
    {
      this.plugin = instance;
    }
	@EventHandler
	public void onPing(ServerListPingEvent e) {
			int Maximo_Players = this.plugin.getConfig().getInt("Servidor.M_Players");
		    e.setMaxPlayers(Maximo_Players);
			String MSG_Motd = this.plugin.getConfig().getString("Servidor.Motd");
			e.setMotd(MSG_Motd.replace("&", "§"));
	}
}
