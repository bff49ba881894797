// Bukkit API stand-in: only what the plug-ins use.
package org.bukkit;

public enum Material {
	AIR, DIRT, CHEST, FURNACE, BURNING_FURNACE, DISPENSER, ENDER_CHEST, DROPPER, HOPPER
}
