/*
 * Stops players who lack the id.drop permission from dropping items: a manual drop removes the
 * dropped item entity and sends the player a warning, and on death their drop list is emptied.
 */
package me.BelnoVik.interactdeny;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DenyDrop implements  Listener {

    InteractDeny plugin;

    public DenyDrop(InteractDeny Plugin)
    {
        plugin = Plugin;
    }

    @EventHandler
    public void onPlayerDropItem(PlayerDropItemEvent event){
        if(event.getPlayer().hasPermission("id.drop")){
            return;
        }
        else if(!event.getPlayer().hasPermission("id.drop")) {
            event.getItemDrop().remove();
        }
        // This line is reached only without id.drop, because holders of the permission return
        // early above.
        event.getPlayer().sendMessage(ChatColor.GOLD + "[" + plugin.getName() + "] " + ChatColor.BLUE + " You are not allowed to drop Items!!");
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        if (!player.hasPermission("id.drop")) {
            // With the list cleared, nothing is dropped where the player died.
            event.getDrops().clear();
        }
    }
}
