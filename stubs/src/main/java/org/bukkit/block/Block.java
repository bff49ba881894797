// Bukkit API stand-in: only what the plug-ins use.
package org.bukkit.block;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Block {
	private Material type;
	private final World world;
	private final Location location = new Location();

	public Block(Material type, World world) {
		this.type = type;
		this.world = world;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public Collection<ItemStack> getDrops() {
		// One stack of its own type, unlike Bukkit's drop rules.
		return new ArrayList<>(List.of(new ItemStack(type)));
	}
}
