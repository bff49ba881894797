// Bukkit API stand-in: only what the plug-ins use.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private Material type;
	private int amount = 1;

	public ItemStack(Material type) {
		this.type = type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		// Bukkit prints ItemStack{TYPE x amount} instead.
		return amount + " " + type;
	}
}
