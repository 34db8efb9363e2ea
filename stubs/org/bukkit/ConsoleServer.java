// Stand-in for the Bukkit server: a console host. It loads the plug-in that plugin.yml on the class
// path names, enables it, then plays the server's part for each line typed (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {

	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;

	public Player getPlayer(String name) {
		// Only an exact name, in any case, finds a player here; Bukkit's getPlayer also falls back
		// to an online name starting with the given text.
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// A command plugin.yml doesn't list is unknown; when the plug-in returns false the sender also
	// gets the command's usage.
	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		String name = label.toLowerCase();
		Map<String, String> command = commands.get(name);
		if(command == null) {
			sender.sendMessage("Unknown command");
		}
		else if(!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.get("usage").replace("<command>", label));
		}
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		ConsoleServer server = new ConsoleServer();
		Bukkit.server = server;
		server.commands = (Map<String, Map<String, String>>) description.get("commands");
		server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		server.plugin.init((String) description.get("name"));
		server.plugin.onEnable();
		CommandSender console = message -> System.out.println("[console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.trim().split(" +");
			String[] rest = Arrays.copyOfRange(words, 1, words.length);
			Player player = server.getPlayer(words[0].equals("op") ? rest[0] : words[0]);
			if(words[0].equals("join")) {
				server.players.put(rest[0].toLowerCase(), new Player(rest[0]));
			}
			else if(words[0].startsWith("/")) {
				server.dispatch(console, words);
			}
			else if(player == null) {
				System.out.println("No such player online: " + line);
			}
			else if(words[0].equals("op")) {
				player.setOp(true);
			}
			else if(rest.length > 0 && rest[0].startsWith("/")) {
				server.dispatch(player, rest);
			}
			else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(String.join(" ", rest));
				server.pluginManager.callEvent(event);
				for(Player online : server.players.values()) {
					// Every online player, sender included, gets "<name> message" here, while
					// Bukkit formats the line with the event's format and sends it only to the
					// event's recipients.
					online.sendMessage("<" + player.getDisplayName() + "> " + event.getMessage());
				}
			}
		}
		server.plugin.onDisable();
	}
}
