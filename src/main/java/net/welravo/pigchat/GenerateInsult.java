/*
 * Builds a random three-word insult from three fixed lists of twelve entries each, so 12 × 12 × 12
 * = 1728 combinations are possible; the lists and the one Random are static state shared by every
 * call.
 */
package net.welravo.pigchat;

import java.util.Random;

public class GenerateInsult {

	private static String[] adjectives = {"artless", "bawdy", "beslubbering", "bootless", "churlish", "cockered",
		"craven", "currish", "dankish", "dissembling", "fawning", "gleeking"};
	
	private static String[] hyphenated = {"base-court", "bat-fowling", "beef-witted", "beetle-headed", "boil-brained",
		"clapper-clawed", "clay-brained", "common-kissing", "crook-pated", "dismal-dreaming", "dizzy-eyed", "dog-hearted"};
	
	private static String[] nouns = {"apple-john", "baggage", "barnacle", "bladder", "boar-pig", "bugbear",
		"bum-bailey", "canker-blossom", "clack-dish", "clotpole", "coxcomb", "codpiece"};
	
	private static Random rnd = new Random();
	
	/**
	 * One word from each list, drawn anew on every call: "artless base-court apple-john".
	 */
	public static String randomInsult() {
		
		// nextInt(length) yields an index from 0 to length - 1, so each array must stay non-empty;
		// the three picks are independent, and lists may differ in length.
		return adjectives[rnd.nextInt(adjectives.length)] + " " + hyphenated[rnd.nextInt(hyphenated.length)] + " "
			+ nouns[rnd.nextInt(nouns.length)];
		
	}
}
