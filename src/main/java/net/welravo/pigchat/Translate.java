/*
 * Picks a translator by language name or alias, ignoring case, and returns its output. Any other
 * language name returns the message unchanged. The insult option puts "Thou <insult>, " before a
 * non-empty message.
 */
package net.welravo.pigchat;

public class Translate {
	
	public static String translate(String message, String lang) {
		if(lang.equalsIgnoreCase("pig") || lang.equalsIgnoreCase("piglatin")) {
			message = PigLatinTrans.pigLatin(message);
		}
		else {
			if(lang.equalsIgnoreCase("pirate") || lang.equalsIgnoreCase("piratespeak")) {
				message = PirateTrans.translateToPirate(message);
			}
			else {
				if(lang.equalsIgnoreCase("morse") || lang.equalsIgnoreCase("morsecode")) {
					message = MorseTrans.translateToMorse(message);
				}
				else {
					if(lang.equalsIgnoreCase("insult") || lang.equalsIgnoreCase("shakespeare")) {
						if(message == "") {
							message = GenerateInsult.randomInsult();
						}
						else {
							message = "Thou " + GenerateInsult.randomInsult() + ", " + message;
						}
					}
				}
			}
		}
		return message;
	}
}
