/*
 * Prints the plugin's information lines to the player who ran interactdeny, each prefixed with the
 * configured plugin name.
 */
package me.belnovik.interactdeny;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandInteractDeny  {

	Command cmd;
	String[] args;
	Player p;
	Main plugin;
	
	public CommandInteractDeny(Command cmd, String[] args, Player p, Main plugin) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		this.plugin = plugin;
		

	 }
	/**
	 * Checks the command name again, ignoring case, so any other command prints nothing. It
	 * returns true in every case, so the server never shows the usage text.
	 */
	public boolean execute() {
	
		if (cmd.getName().equalsIgnoreCase("interactdeny")) {
			
			p.sendMessage(plugin.getConfig().getString("pluginname") + ChatColor.GREEN + " Name: InteractDeny");
			p.sendMessage(plugin.getConfig().getString("pluginname") + ChatColor.GREEN + " Description: Control with what your User can interact");
			p.sendMessage(plugin.getConfig().getString("pluginname") + ChatColor.GREEN + " Version: 1.2.1");
			p.sendMessage(plugin.getConfig().getString("pluginname") + ChatColor.GREEN + " Author: Sample Author / ExampleDev");	
		}
		return true;
	}
}
