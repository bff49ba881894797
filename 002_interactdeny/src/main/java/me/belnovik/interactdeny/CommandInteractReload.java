/*
 * Handles idreload: a player with id.reload rereads the configuration file and is told so, and
 * anyone else gets the noperms message.
 */
package me.belnovik.interactdeny;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandInteractReload {
	Command cmd;
	String[] args;
	Player p;
	Main plugin;

	public CommandInteractReload(Command cmd, String[] args, Player p, Main plugin) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		this.plugin = plugin;
	}

	public boolean execute() {

		if (cmd.getName().equalsIgnoreCase("idreload")) {
			if (p.hasPermission("id.reload")) {
				// The confirmation below is read after the reload, so it comes from the new file.
				plugin.reloadConfig();
				p.sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("config_reload"));
			} else {
				p.sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("noperms"));
			}
		}

		return true;
	}
}
