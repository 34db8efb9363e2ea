/*
 * Bukkit plugin that relays player messages through the Translate dispatcher. One handler serves
 * three commands: ptell translates a message and sends it as the caller, psudo sends it under any
 * typed name for permitted players, and pmail sends untranslated text. The chat listener rewrites
 * every chat line when the config forces it. The recipient counter and the message flag are
 * instance fields, reset at the start of each command.
 */
package net.welravo.pigchat;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class PigChatPlugin extends JavaPlugin implements Listener {

	String said;
	String Default_Language;
	String pig;
	boolean messagestarted = false;
	int pl = 0;
	public void onEnable() {
		getLogger().info("Loading pigchat v0.9");
		getLogger().info("is this the new version?");
		// Writes the bundled config.yml only if none exists, so onChat's config lookups find the
		// defaults.
		saveDefaultConfig();
		this.getConfig();
		// Registers this object as a listener so onChat receives chat events.
		this.getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable() {
		getLogger().info("Disabling pigchat v0.9");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("ptell")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("You must be a player!");
				return false;
			}
			if(args.length == 0) {
				sender.sendMessage("Not enough arguments!");
				return false;
			}
			if(args.length <2) {
				if(args[0].equals("help")) {
					sender.sendMessage("Use /ptell (piglatin, pirate, insult, or morse) (the players you want to tell) (the message you want to tell them)");
					return true;
				}
				sender.sendMessage("Not enough arguments!");
				return false;
			}
			
			// Sized to args.length, which always exceeds the number of extra recipients collected
			// from args[2] onward.
			Player[] parray = new Player[args.length];
			pl = 0;
			Player player = (Player) sender;
			String message = "";
			messagestarted = false;
			// Argument layout: args[0] is the language and args[1] the main recipient. Names of
			// online players are then taken as extra recipients until the first word that is not
			// one. That word and every later one form the message, each prefixed by a space.
			// Example: "/ptell pirate Ann Bob hi there" with Bob online translates " hi there" to
			// " yo-ho-ho thar", plus any random arrr, for Ann and Bob.
			for(int i=2;i<args.length;i++) {
				if((messagestarted == false) && (Bukkit.getServer().getPlayer(args[i]) != null)) {
					parray[pl] = Bukkit.getServer().getPlayer(args[i]);
					pl++;
				}
				else {
					message += " " + args[i];
					messagestarted = true;
				}
			}
			
			// An unknown language returns the message unchanged. An empty result stops the command
			// before anything is sent.
			String pig = Translate.translate(message, args[0]);
			if(pig.equals("")) {
				sender.sendMessage("Please specify both a language and a message.");
				return false;
			}
            // The main recipient is checked only after translation. An offline name still fails
            // the whole command, and no one is messaged.
            Player target = Bukkit.getServer().getPlayer(args[1]);
            if(target == null) {
            	sender.sendMessage(args[1] + " is not online!");
            	return false;
            }
	    	// The main recipient is messaged first, then each extra, and finally the sender gets a
	    	// confirmation.
	    	target.sendMessage(player.getDisplayName() + ">" + target.getDisplayName() + " " + pig);
			for(int j=0;j<pl;j++) {
				Player player2 = parray[j];
				player2.sendMessage(player.getDisplayName() + ">" + player2.getDisplayName() + " " + pig);
			}
			player.sendMessage(pig + " was delivered to specified recipents.");
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("psudo")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("You must be a player!");
				return false;
			}
			if(args.length == 0) {
				sender.sendMessage("Not enough arguments!");
				return false;
			}
			if(args.length <2) {
				if(args[0].equals("help")) {
					sender.sendMessage("Use /psudo (player sending the command)(language) (player(s)) (message)");
					return true;
				}
				sender.sendMessage("Not enough arguments!");
				return false;
			}
			ArrayList<Player> parray = new ArrayList<Player>();
			pl = 0;
			Player player = (Player) sender;
			// Permission is checked only after the argument count, so the help text stays
			// available to everyone.
			if(!(player.hasPermission("pigchat.psudo") || player.isOp())) {
				player.sendMessage("you do not have permission to use this command");
				return false;
			}
			
			String message = "";
			messagestarted = false;
			// Same layout as ptell, shifted by one: args[0] is the name shown as sender, args[1]
			// the language and args[2] the main recipient. Extras whose name equals args[0] go
			// into the message instead.
			for(int i=3;i<args.length;i++) {
				if(Bukkit.getServer().getPlayer(args[i]) != null && !args[i].equals(args[0]) && messagestarted == false) {
					 parray.add(Bukkit.getServer().getPlayer(args[i]));
					 pl++;
				}
				else {
					 message += " " + args[i];
					 messagestarted = true;
				}
			}
			// With exactly two or three arguments this block is skipped, and the method falls
			// through to the final return false without sending anything.
			if(args.length > 3) {
				String pig = Translate.translate(message, args[1]);
				if(pig.equals("")) {
					sender.sendMessage("Please specify both a language and a message.");
					return false;
				}
	            Player target = Bukkit.getServer().getPlayer(args[2]);
	            if(target == null) {
	            	sender.sendMessage(args[2] + " is not online!");
	            	return false;
	            }
		    	// The sender label is the raw args[0] text, not a looked-up player name.
		    	target.sendMessage(args[0] + ">" + target.getDisplayName() + " " + pig);
				for(int j=0;j<pl;j++) {
					Player player2 = parray.get(j);
					player2.sendMessage(args[0] + ">" + player2.getDisplayName() + " " + pig);
				}
				player.sendMessage(pig + " was delivered to specified recipents in " + args[0] + "'s name.");
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("pmail")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("You must be a player.");
				return false;
			}
			if(args.length < 2) {
				sender.sendMessage("Not enough arguments.");
				return false;
			}
			if(Bukkit.getServer().getPlayer(args[0]) == null) {
				sender.sendMessage("Please enter a valid target");
				return false;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			String message = "";
			// The message keeps a leading space, which separates it from the recipient name in the
			// line sent below.
			for(int i=1;i<args.length;i++) {
				message += " " + args[i];
			}
			target.sendMessage(((Player) sender).getDisplayName() + ">" + target.getDisplayName() + message);
			sender.sendMessage(message + " was delivered to " + target.getDisplayName() + ".");
	    	return true;
		}
		return false;
	}
	/**
	 * ignoreCancelled skips chat already cancelled by other listeners. This event may arrive on a
	 * thread other than the main server thread.
	 */
	@EventHandler(ignoreCancelled = true, priority = EventPriority.NORMAL)
	public void onChat(AsyncPlayerChatEvent event) {
		String said = event.getMessage();
		// The config is read on every chat line, so changes to Force_Changed_Chat or
		// Language_For_Chat in the loaded config take effect without re-registering.
		if(getConfig().getBoolean("Force_Changed_Chat")) {
			event.setMessage(Translate.translate(said, getConfig().getString("Language_For_Chat")));
		}
	    
	}
}
