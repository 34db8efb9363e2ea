/*
 * Checks Translate.translate for each language name, comparing exact text where the output is
 * fixed and a pattern where the insult part is random.
 */
package net.welravo.pigchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class TranslateTest {

	@Test
	public void translatesIntoEachLanguage() {
		assertEquals(" ellohay, orldway!", Translate.translate(" hello, world!", "PigLatin"));
		// A capitalised word keeps its letters' case (elloHay), digits pass through, and rhythms,
		// having no vowel, moves all its letters before ay.
		assertEquals("appleway ingstray elloHay 42 rhythmsay", Translate.translate("apple string Hello 42 rhythms", "pig"));
		assertEquals("", Translate.translate("", "piglatin"));
		assertEquals("····  ··  ", Translate.translate("hi", "morse"));
		assertTrue(Translate.translate("Hello, is there an officer here?", "pirate").contains("ahoy, be thar an foul blaggart here?"));
		assertTrue(Translate.translate("hello", "insult").matches("Thou [a-z]+ [a-z]+-[a-z]+ [a-z-]+, hello"));
		assertTrue(Translate.translate("", "shakespeare").matches("[a-z]+ [a-z]+-[a-z]+ [a-z-]+"));
		assertEquals("hello", Translate.translate("hello", "klingon"));
	}
}
