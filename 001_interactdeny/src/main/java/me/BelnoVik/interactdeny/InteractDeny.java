/*
 * The plugin's entry point stores itself in the static plugin field when enabled and registers
 * itself, the DenyDrop handler and the Interacts handler as event listeners; disabling only logs a
 * message.
 */
package me.BelnoVik.interactdeny;

import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class InteractDeny extends JavaPlugin implements Listener {
public static InteractDeny plugin;
    @Override
    public void onEnable() {
        System.out.println("[Interact Deny] Plugin activatet!");
        getServer().getPluginManager().registerEvents(this, this);

        plugin = this;

        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(DenyDrop, this);
        pm.registerEvents(Interacts, this);
    }

    @Override
    public void onDisable() {
        System.out.println("[Interact Deny] Plugin disabled!");
    }

    /**
     * Field initializers run at construction, before onEnable, so both listeners already exist
     * when they are registered.
     */
    public final Interacts Interacts = new Interacts(this);
    public final DenyDrop DenyDrop = new DenyDrop(this);

    public Permission perms;
}
