// Bukkit API stand-in: only what the plug-ins use.
package org.bukkit.event;

public interface Listener {
}
