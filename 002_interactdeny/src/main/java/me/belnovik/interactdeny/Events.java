/*
 * Guards container use and item dropping by permission. Right-clicking a chest, a lit or unlit
 * furnace, a dispenser, an ender chest, a dropper or a hopper is cancelled with a block-specific
 * message unless the player holds the matching node. Other blocks and actions pass untouched.
 * Dropping an item without id.drop is cancelled and the dropped entity is removed. Messages are
 * looked up in the current configuration on each event.
 */
package me.belnovik.interactdeny;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Events implements Listener {
	
	Main plugin;
	Player player;
	
	public Events(Main Plugin) {
		this.plugin = Plugin;
		
	}
	
	@EventHandler
	 public void playerInteractEvent (PlayerInteractEvent event) {

		Player player = event.getPlayer();
			
		// Only block right-clicks are checked, so getClickedBlock is non-null here, and
		// left-clicks, air clicks and physical actions are never cancelled.
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
		Block block = event.getClickedBlock();
		
		// Each branch follows the same pattern: return early if the player has the node, otherwise
		// send the message and cancel. A new container type needs a branch, a permission node and
		// a message key with a default in Main.
		if (block.getType() == Material.CHEST) {
			
			if (player.hasPermission("id.chest")) {return;}
		
			if (!player.hasPermission("id.chest")) {
				event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_chest"));
			}
			event.setCancelled(true);
		}
			
						
			else if (block.getType() == Material.FURNACE || block.getType() == Material.BURNING_FURNACE) {
			
				// BURNING_FURNACE is the lit furnace, so both states share id.furnace.
				if (player.hasPermission("id.furnace")) {return;}
					if (!player.hasPermission("id.furnace")) {
						event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_furnace"));
					}
				event.setCancelled(true);
			} 	
		
		
			else if (block.getType() == Material.DISPENSER) {
			
				if (player.hasPermission("id.dispenser")) {return;}
					if (!player.hasPermission("id.dispenser")) {
						event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_dispenser"));
					}
				event.setCancelled(true);
			} 	
				
			else if (block.getType() == Material.ENDER_CHEST) {
			
				if (player.hasPermission("id.enderchest")) {return;}
					if (!player.hasPermission("id.enderchest")) {
					event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_enderchest"));
					}
				event.setCancelled(true);
			}
		
			else if (block.getType() == Material.DROPPER) {
			
				if (player.hasPermission("id.dropper")) {return;}
					if (!player.hasPermission("id.dropper")) {
						event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_dropper"));
					}
				event.setCancelled(true);
			}	
			
			else if (block.getType() == Material.HOPPER) {
				
				if (player.hasPermission("id.hopper")) {return;}
					if (!player.hasPermission("id.hopper")) {
						event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_hopper"));
					}
				event.setCancelled(true);
			}	
						
		}
}
	@EventHandler
	 public void onPlayerDropItem (PlayerDropItemEvent event) {

		Player player = event.getPlayer();

		if (!player.hasPermission("id.drop")) {
			event.getPlayer().sendMessage(plugin.getConfig().getString("pluginname") + plugin.getConfig().getString("message_drop"));
			// Without id.drop, the stack is turned into zero dirt and the item entity is removed
			// before the event is cancelled, so nothing is left on the ground.
			event.getItemDrop().getItemStack().setType(Material.DIRT);
			event.getItemDrop().getItemStack().setAmount(0);
			event.getItemDrop().remove();
			event.setCancelled(true);
			return;
		}
}		

}
