// Bukkit API stand-in: only what the plug-ins use.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** Set up by the server that is loading it, so getConfig() works in field initializers. */
public abstract class JavaPlugin {
	private final Server server = Server.getLoading();
	private final String name = server.getDescription("name");
	private FileConfiguration config;

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(configFile());
	}

	public void saveConfig() {
		getConfig().save(configFile());
	}

	private File configFile() {
		return new File(new File(server.getPluginsFolder(), name), "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
