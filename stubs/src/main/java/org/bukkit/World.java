// Bukkit API stand-in: only what the plug-ins use.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	private final List<ItemStack> dropped = new ArrayList<>();

	public Item dropItemNaturally(Location location, ItemStack item) {
		// Only records it; Bukkit spawns an item entity.
		dropped.add(item);
		return new Item(item);
	}

	public List<ItemStack> getDropped() {
		return dropped;
	}
}
