// Stand-in for the Minecraft server, which is not rebuilt: it loads the plug-in named by the
// plugin.yml on its classpath and fires what its console lines say (see the README).
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead runs a whole session from run, constructing
 * and enabling the plug-in, then disabling it at end of input or stop.
 */
public class Server {
	private static Server loading;
	private final File pluginsFolder;
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("plugins")).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** The server whose plug-in is being constructed. */
	public static Server getLoading() {
		return loading;
	}

	public String getDescription(String key) {
		return (String) description.get(key);
	}

	public File getPluginsFolder() {
		return pluginsFolder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(BufferedReader console) throws Exception {
		loading = this;
		plugin = (JavaPlugin) Class.forName(getDescription("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
			try {
				handle(line.trim().split(" +"));
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		plugin.onDisable();
	}

	private void handle(String[] w) {
		if (w[0].startsWith("/")) {
			command(new CommandSender("CONSOLE"), w, 0);
			return;
		}
		Player player = new Player(w[0], Set.of(w[1].split(",")));
		if (w[2].startsWith("/")) {
			command(player, w, 2);
			return;
		}
		Material type = Material.valueOf(w[w.length - 1]);
		Block block = new Block(type, new World());
		Item item = new Item(new ItemStack(type));
		System.out.println(switch (w[2]) {
			case "interact" -> fire(new PlayerInteractEvent(player, Action.valueOf(w[3]), block));
			case "break" -> fire(new BlockBreakEvent(block, player)) + ", block: " + block.getType()
					+ ", dropped: " + block.getWorld().getDropped();
			case "place" -> fire(new BlockPlaceEvent(player));
			case "drop" -> fire(new PlayerDropItemEvent(player, item)) + ", item removed: " + item.isDead()
					+ ", stack: " + item.getItemStack();
			case "die" -> {
				List<ItemStack> drops = new ArrayList<>();
				for (int i = 3; i < w.length; i++) {
					drops.add(new ItemStack(Material.valueOf(w[i])));
				}
				yield fire(new PlayerDeathEvent(player, drops)) + ", drops left: " + drops;
			}
			default -> "Unknown action: " + w[2];
		});
	}

	private String fire(Event event) {
		pluginManager.callEvent(event);
		return "cancelled: " + event.isCancelled();
	}

	private void command(CommandSender sender, String[] w, int at) {
		String name = w[at].substring(1);
		if (((Map<?, ?>) description.getOrDefault("commands", Map.of())).containsKey(name)) {
			// The result of onCommand is ignored; Bukkit sends the command's usage text when it is
			// false.
			plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(w, at + 1, w.length));
		} else {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}
}
