// Stand-in for the Bukkit server API: a chat line, which listeners may rewrite before it is sent.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent {

	private String message;

	public AsyncPlayerChatEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
