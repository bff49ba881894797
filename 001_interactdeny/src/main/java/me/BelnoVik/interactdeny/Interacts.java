/*
 * Cancels a player's right-click on a container block when the player lacks that container's
 * permission, and tells them which container was refused; any other click or block goes through.
 */
package me.BelnoVik.interactdeny;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Interacts implements  Listener {

    /**
     * Read only for getName(), which prefixes the refusal message.
     */
    InteractDeny plugin;

    public Interacts(InteractDeny Plugin)
    {
        plugin = Plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event){
        if(event.getAction() != Action.RIGHT_CLICK_BLOCK){
            return;
        }
        // Each container's permission is "id." and its name in lower case; other blocks pass.
        String container = switch(event.getClickedBlock().getType()) {
            case CHEST -> "Chest";
            // Lit and unlit furnaces share one name, so both need id.furnace.
            case FURNACE, BURNING_FURNACE -> "Furnace";
            case DISPENSER -> "Dispenser";
            case ENDER_CHEST -> "Enderchest";
            case DROPPER -> "Dropper";
            case HOPPER -> "Hopper";
            default -> null;
        };
        // Example: a right-click on BURNING_FURNACE by a player holding only id.chest checks
        // id.furnace, fails, and is cancelled.
        if(container != null && !event.getPlayer().hasPermission("id." + container.toLowerCase())) {
            event.getPlayer().sendMessage(ChatColor.GOLD + "[" + plugin.getName() + "] " + ChatColor.BLUE + " You are not allowed to use this " + container + "!");
            event.setCancelled(true);
        }
    }
}
