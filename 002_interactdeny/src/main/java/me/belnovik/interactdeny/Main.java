/*
 * Plugin entry point. On enable it seeds default message strings, writes any missing ones to the
 * config file and registers the two listeners. Commands go to one-shot handler objects. Listeners
 * and handlers hold this instance and read messages through getConfig, so they share the live
 * configuration.
 */
package me.belnovik.interactdeny;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Captured during construction and used only to add defaults. After reloadConfig, getConfig
	 * returns a new object, so this field no longer reflects the file.
	 */
	FileConfiguration config = getConfig();
	
	public static Main plugin;

	Command cmd;

	CommandSender sender;

	String[] args;

	Player p;

	public void onEnable() {

		config.addDefault("message_chest", "§4 Sorry you can't open that Chest!");
		
		config.addDefault("message_bbreak", "§4 Sorry you can't brake that Block!");
		
		config.addDefault("message_bplace", "§4 Sorry you can't place that Block!");
		
		config.addDefault("message_chestbreak", "§4 Sorry you can't break that Chest!");
		
		config.addDefault("noperms", "§CSorry, you do not have permission for that!");
		
		config.addDefault("message_chest", "§4 You are not allowed to use this Chest!");
		
		config.addDefault("message_furnace", "§4 You are not allowed to use this Furnace!");
		
		config.addDefault("message_dropper", "§4 You are not allowed to use this Dropper!");
		
		config.addDefault("message_hopper", "§4 You are not allowed to use this Hopper!");
		
		config.addDefault("message_dispenser", "§4 You are not allowed to use this Dispenser!");
		
		config.addDefault("message_enderchest", "§4 You are not allowed to use this Enderchest!");
		
		config.addDefault("message_drop", "§4 You're Itemdrop has been removed!");	
		
		config.addDefault("pluginname", "§6[InteractDeny] ");
		
		config.addDefault("config_reload", "§bThe Configuration has been reloaded!");
	
		// copyDefaults makes the defaults part of the saved values, so saveConfig writes every key
		// missing from config.yml and keeps the ones the file already sets.
		config.options().copyDefaults(true);	
		saveConfig();
			
		System.out.println("InteractDeny has been started");

		System.out.println("Advertisment: Visit https://gallery-site.example");

		PluginManager pm = getServer().getPluginManager();

		// events and blistener are field initializers, which run during construction, so both
		// exist before onEnable registers them.
		pm.registerEvents(this.events, this);
		pm.registerEvents(this.blistener, this);

	}

	public void onDisable() {

		System.out.println("InteractDeny has been shutdown");

		System.out.println("Advertisment: Visit https://gallery-site.example");

	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		// Only players are handled. Any other sender gets a line in the server console, and every
		// path returns true, so no usage message is shown.
		if (sender instanceof Player) {

			p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("InteractDeny")) {

				return new CommandInteractDeny(cmd, args, p, this).execute();
				
			} else if (cmd.getName().equalsIgnoreCase("idreload")) {

				return new CommandInteractReload(cmd, args, p, this).execute();

			}

		} else {

			System.out.println("This command has to be executed as a User!");

		}
		return true;
	}

	public final Events events = new Events(this);
	public final Blocklistener blistener = new Blocklistener(this);

}
