/*
 * Converts text to Morse-like symbol strings by lowercasing it and then running a fixed sequence
 * of plain substring replacements from a lookup table. The one-argument method applies the
 * built-in table. Characters with no table entry pass through unchanged.
 */
package net.welravo.pigchat;

public class MorseTrans {
	
public static String translateToMorse(String message) {
		
		return translateToMorse(translations, message);
		
	}
	
	/**
	 * Order matters here. The space entry comes first because each later replacement appends
	 * trailing spaces, which would otherwise be expanded again. No replacement contains a letter,
	 * digit or listed punctuation, so later passes never rewrite earlier output.
	 */
	private static String[][] translations = { { " ", "       "}, { ".", "·-·-·-  "}, { "a", "·–  " }, { "b", "–···  " }, { "c", "–·–·  " }, { "d", "–··  " }, { "e", "·  " }, { "f", "··-·  " }, { "g", "--·  " }, { "h", "····  " }, { "i", "··  " }, { "j", "·---  " }, { "k", "-·-  " }, { "l", "·-··  " }, { "m", "--  " }, { "n", "-·  " }, { "o", "---  " }, { "p", "·--·  " }, { "q", "--·-  " }, { "r", "·-·  " }, { "s", "···  " }, { "t", "-  " }, { "u", "··-  " }, { "v", "···-  " }, { "w", "·--  " }, { "x", "-··-  " }, { "y", "-·--  " }, { "z", "--··  "}, { "0", "-----  " }, { "1", "·----  " }, { "2", "··---  " }, { "3", "···--  " }, { "4", "····-  " }, { "5", "·····  " }, { "6", "-····  " }, { "7", "--···  " }, { "8", "---··  " }, { "9", "----·  " }, { ",", "--··--  " }, { "?", "··--··  " }, { "'", "·----·  " }, { "!", "-·-·--  " }, { "/", "-··-·  " }, { "(", "-·--·  "}, { ")", "-·--·-  " }, { "&", "·-···  " }, { ":", "---···  " }, { ";", "-·-·-·  " }, { "=", "-···-  " }, { "+", "·-·-·  " }, { "_", "··--·-  " }, { "\"", "·-··-·  " }, { "$", "···-··-  " }, { "@", "·--·-·  " } };
	
	public static String translateToMorse(String[][] trans, String text) {
			
			// Lowercasing lets the table hold only lowercase keys. For example, "Hi" becomes "hi",
			// then "····  i", then "····  ··  ".
			text = text.toLowerCase();
		
			for(int i = 0; i < trans.length; i++) {
				 
				String match = trans[i][0];
				String replace = trans[i][1];
				text = text.replace(match, replace);
				
			}
			
			return text;
		
		}
}
