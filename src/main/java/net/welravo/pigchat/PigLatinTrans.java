package net.welravo.pigchat;

public class PigLatinTrans {

	/**
	 * Each run of letters is a word: one that starts with a vowel gets "way" added, any other has
	 * its leading consonants moved to its end, followed by "ay". Everything else stays in place.
	 */
	public static String pigLatin(String message) {
		
		String result = "";
		int start = 0;
		for(int i = 0; i <= message.length(); i++) {
			if(i == message.length() || !Character.isLetter(message.charAt(i))) {
				String word = message.substring(start, i);
				int c = 0;
				while(c < word.length() && "aeiouAEIOU".indexOf(word.charAt(c)) < 0) {
					c++;
				}
				if(c > 0) {
					result += word.substring(c) + word.substring(0, c) + "ay";
				}
				else if(word.length() > 0) {
					result += word + "way";
				}
				if(i < message.length()) {
					result += message.charAt(i);
				}
				start = i + 1;
			}
		}
		return result;
		
	}
}
