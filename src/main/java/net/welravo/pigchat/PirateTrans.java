/*
 * Turns English text into pirate speak by replacing whole words from a phrase table, ignoring
 * case, and then randomly adding an "Arrr" at the start or end. The one-argument method uses the
 * built-in table with a shared Random. main prints two sample translations.
 */
package net.welravo.pigchat;

import java.io.IOException;
import java.util.Random;

public class PirateTrans {

	/**
	 * Entries apply top to bottom, so for the repeated "friend" key only the first replacement
	 * takes effect. Keys and replacements contain no regex metacharacters or dollar signs, which
	 * lets them go into replaceAll unquoted.
	 */
	private static String[][] translations = {{"hello", "ahoy"},{"hi", "yo-ho-ho"},{"pardon me", "avast"},
		{"excuse me", "arrr"},{"yes", "aye"},{"ya", "aye"},{"my", "me"},{"quickly", "smartly"},{"friend", "me bucko"},
		{"sir", "matey"},{"madam", "proud beauty"},{"girl", "comely wench"},{"stranger", "scurvy dog"},{"officer", "foul blaggart"},
		{"is", "be"},{"are", "be"},{"am", "be"}, {"the", "th'"}, {"you", "ye"},{"your", "yer"},{"tell", "be tellin'"},{"potion", "grog"},
		{"sword", "cutlass"},{"hey", "avast"}, {"mad", "addled"}, {"insane", "addled"},{ "stupid", "addled"},{ "after", "aft"},{ "stop", "belay"},
		{ "shut up", "belay that talk"},{"bottom", "davy jones' locker"},{"eyes", "deadlights"},{"kill", "flog those poxed black spots of"},
		{"money", "dubloons"},{ "friend", "bucko"},{"food", "grub"},{"forward", "fore"},{"faction", "crew"},{"raid", "pillage"},
		{"there", "thar"},{"bye", "fair winds"},{"wow", "begad"}};
	
	
	public static void main (String[] args) throws IOException
	{
		 System.out.println( translateToPirate(translations, "Hello, is there an officer here?") );
		 System.out.println( translateToPirate(translations, "hi, I just took a potion") );
	}
		
	private static Random rnd = new Random();
	
	public static String translateToPirate(String message) {
		
		return translateToPirate(translations, message);
		
	}
		

	public static String translateToPirate(String[][] trans, String text) {
	
		
		for (int i = 0; i < trans.length; i++) {
			String match = trans[i][0];
			String replace = trans[i][1];
			
			// \b restricts matches to whole words, so "the" does not touch "there". The
			// replacement is inserted in the table's lowercase whatever the input's case.
			text = text.replaceAll("(?i)\\b" + match + "\\b", replace);
		}
		
		// n is 0, 1 or 2 with equal chance. 0 adds a prefix; 1 adds a suffix only when the last
		// character is an ASCII letter; 2 leaves the text as is. "ahoy, be thar an foul blaggart
		// here?" ends in "?", so it never gets the suffix.
		int n = rnd.nextInt(3);
		if(n == 0)				// start with arrrr
		{
			text = "Arrr! " + text;
		}
		else if(n == 1 && text.matches(".*[a-zA-Z]"))	// end with arrr, but only if it ends with a letter
		{
			text = text + ", arrr!";
		}

		return text;
	}

	
	/**
	 * Needs at least one character, since an empty string makes substring throw.
	 */
	String capitalize(String s) { return  s.substring(0,1).toUpperCase() + s.substring(1); }
}
