/*
 * Enforces block permissions for players. Breaking and placing are cancelled with a configured
 * message unless the player holds the matching node. Breaking a chest without id.bchest replaces
 * it with air and drops dirt. Each message is the configured prefix followed by a per-action text,
 * read when the event fires, so a reload takes effect at once.
 */
package me.belnovik.interactdeny;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class Blocklistener implements Listener {
	
	Main plugin;
	Player player;
	public Blocklistener(Main Plugin) {
		this.plugin = Plugin;
		
	}
	
	@EventHandler
	 public void onBlockBreak (BlockBreakEvent event) {

		Player player = event.getPlayer();

		if (!player.hasPermission("id.bbreak")) {
			event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_bbreak"));
			event.setCancelled(true);
			return;
		}
}
	@EventHandler
	 public void onBlockPlace (BlockPlaceEvent event) {

		Player player = event.getPlayer();

		if (!player.hasPermission("id.bplace")) {
			event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_bplace"));
			event.setCancelled(true);
			return;
		}
}
	/**
	 * Runs for every block break alongside onBlockBreak, including breaks that handler already
	 * cancelled, because it does not ignore cancelled events. It never cancels the event itself.
	 */
	@EventHandler
	public void onChestBreake (BlockBreakEvent event) {

		Player player = event.getPlayer();
		
		if (event.getBlock().getType() == Material.CHEST) {
			
		if (player.hasPermission("id.bchest")) {return;}
			
		event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_chestbreak"));
		event.getBlock().setType(Material.AIR);    
		event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.DIRT));    
		event.getBlock().getDrops().clear();   		
		event.getPlayer().sendMessage("Kiste kaputt");		
		}		
	}
}
