/*
 * Runs the console server stub as its own JVM, feeds it scripted lines on standard input and
 * checks the captured output or the config file it wrote. Every run begins with Alice, Bob and
 * Carol joined.
 */
package net.welravo.pigchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Types the lines into the console server, started in a temporary folder, and gives what it printed.
public class ConsoleServerTest {

	@TempDir
	File dir;

	private String run(String lines) throws Exception {
		// java.home and java.class.path launch the same runtime and classes as the test;
		// directory(dir) puts the relative plugins/PigChat folder inside the temporary folder.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
			System.getProperty("java.class.path"), "org.bukkit.ConsoleServer").directory(dir).redirectErrorStream(true).start();
		// Closing the stream ends the server's read loop; without it readAllBytes would wait
		// forever.
		try(OutputStream in = process.getOutputStream()) {
			in.write(("join Alice\njoin Bob\njoin Carol\n" + lines).getBytes(StandardCharsets.UTF_8));
		}
		return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void enablesAndWritesConfig() throws Exception {
		String out = run("");
		assertTrue(out.contains("[PigChat] Loading pigchat v0.9"), out);
		assertEquals("Force_Changed_Chat: false\nLanguage_For_Chat: piglatin\n", Files.readString(new File(dir, "plugins/PigChat/config.yml").toPath()));
	}

	@Test
	public void ptellDeliversAndAnswers() throws Exception {
		String out = run("Alice /ptell morse Bob Carol hi\nAlice /ptell pirate Dave hello\n/ptell morse Bob hi\n"
			+ "Alice /ptell help\nAlice /ptell morse Bob\n");
		// The expected Morse comes from Translate itself, so the test follows its table; the
		// leading space belongs to the delivered message.
		String morse = Translate.translate(" hi", "morse");
		assertTrue(out.contains("[to Bob] Alice>Bob " + morse + "\n[to Carol] Alice>Carol " + morse + "\n[to Alice] " + morse + " was delivered"), out);
		assertTrue(out.contains("[to Alice] Dave is not online!\n[to Alice] /ptell (piglatin"), out);
		// A line starting with / is sent by the console itself, which gets refused.
		assertTrue(out.contains("[console] You must be a player!"), out);
		assertTrue(out.contains("[to Alice] Use /ptell (piglatin"), out);
		assertTrue(out.contains("[to Alice] Please specify both a language and a message."), out);
	}

	@Test
	public void psudoNeedsOperator() throws Exception {
		// Alice is refused until op, since the stub's hasPermission follows the op flag; then Bob
		// gets the message as if from Zed, who never joined.
		String out = run("Alice /psudo Zed morse Bob hi\nop Alice\nAlice /psudo Zed morse Bob hi\nAlice /psudo help\n");
		assertTrue(out.contains("[to Alice] you do not have permission to use this command"), out);
		assertTrue(out.contains("[to Bob] Zed>Bob " + Translate.translate(" hi", "morse")), out);
		assertTrue(out.contains("[to Alice] Use /psudo (player sending"), out);
	}

	@Test
	public void pmailDeliversToOnlineTarget() throws Exception {
		String out = run("Alice /pmail Bob see you at spawn\nAlice /pmail Dave hi\n");
		// Two spaces follow [to Alice] because the confirmation starts with the message, which
		// itself begins with a space.
		assertTrue(out.contains("[to Bob] Alice>Bob see you at spawn\n[to Alice]  see you at spawn was delivered to Bob."), out);
		assertTrue(out.contains("[to Alice] Please enter a valid target\n[to Alice] /pmail (player) (message)"), out);
	}

	@Test
	public void chatIsRewrittenOnlyWhenForced() throws Exception {
		assertTrue(run("Alice hello there\n").contains("[to Bob] <Alice> hello there\n"));
		File config = new File(dir, "plugins/PigChat/config.yml");
		// A new process reads the edited file, so only the second run sees the forced setting.
		Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("false", "true"));
		String out = run("Alice hello there\n");
		assertTrue(out.contains("[to Bob] <Alice> ellohay erethay\n"), out);
		assertFalse(out.contains("hello"), out);
	}
}
