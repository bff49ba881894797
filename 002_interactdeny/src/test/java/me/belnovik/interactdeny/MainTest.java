/*
 * Runs the second plug-in against scripted console lines and checks its block, drop and container
 * permissions, the config file it writes and reloads, and its two commands. A word starting with a
 * slash after the permission list runs a command as that player; a line starting with one runs it
 * from the console.
 */
package me.belnovik.interactdeny;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server, which loads the plug-in from its plugin.yml. */
class MainTest {
	/**
	 * Prefix of every player message the plug-in sends; tests append the message text to it.
	 */
	static final String TO_ALICE = "[to alice] §6[InteractDeny] ";

	@TempDir
	File plugins;

	String run(String... lines) throws Exception {
		return run(new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	/**
	 * Takes any reader so a test can act between console lines.
	 */
	String run(BufferedReader lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		new Server(plugins).run(lines);
		return out.toString(StandardCharsets.UTF_8);
	}

	void assertRun(String expected, String... lines) throws Exception {
		String out = run(lines);
		assertTrue(out.contains(expected), out);
	}

	/**
	 * Where the plug-in's config lives: its name's folder inside the temporary plugins folder.
	 */
	Path config() {
		return plugins.toPath().resolve("InteractDeny/config.yml");
	}

	@Test
	void enableWritesDefaultsAndKeepsEditedMessages() throws Exception {
		// Written before the server starts, so the plug-in's first read already finds
		// message_drop.
		Files.createDirectories(config().getParent());
		Files.writeString(config(), "message_drop: Kept\n");
		assertEquals("""
				InteractDeny has been started
				Advertisment: Visit https://gallery-site.example
				[to alice] §6[InteractDeny] Kept
				cancelled: true, item removed: true, stack: 0 DIRT
				InteractDeny has been shutdown
				Advertisment: Visit https://gallery-site.example
				""", run("alice - drop DIRT"));
		String saved = Files.readString(config());
		// The kept key stays first and the missing defaults follow it in the order they were
		// added.
		assertTrue(saved.startsWith("message_drop: Kept\nmessage_chest: §4 You are not allowed to use this Chest!\n"), saved);
		assertTrue(saved.contains("message_chestbreak: §4 Sorry you can't break that Chest!\n"), saved);
	}

	@Test
	void containersNeedTheirPermission() throws Exception {
		assertRun(TO_ALICE + "§4 You are not allowed to use this Chest!\ncancelled: true\ncancelled: false\ncancelled: false\n"
				+ TO_ALICE + "§4 You are not allowed to use this Furnace!\ncancelled: true\ncancelled: false\n",
				"alice - interact RIGHT_CLICK_BLOCK CHEST", "alice id.chest interact RIGHT_CLICK_BLOCK CHEST",
				"alice - interact LEFT_CLICK_BLOCK CHEST", "alice id.chest interact RIGHT_CLICK_BLOCK BURNING_FURNACE",
				"alice id.furnace interact RIGHT_CLICK_BLOCK BURNING_FURNACE");
	}

	@Test
	void dropWithoutPermissionDestroysTheItem() throws Exception {
		// Without id.drop the stack is set to 0; with it, nothing changes.
		assertRun("stack: 0 DIRT\ncancelled: false, item removed: false, stack: 1 DIRT\n", "alice - drop DIRT", "alice id.drop drop DIRT");
	}

	@Test
	void breakAndPlaceNeedPermission() throws Exception {
		// Break needs id.bbreak and place needs id.bplace; a refused break leaves the block as
		// DIRT with nothing dropped.
		assertRun(TO_ALICE + "§4 Sorry you can't brake that Block!\ncancelled: true, block: DIRT, dropped: []\n"
				+ "cancelled: false, block: DIRT, dropped: []\n" + TO_ALICE + "§4 Sorry you can't place that Block!\ncancelled: true\ncancelled: false\n",
				"alice - break DIRT", "alice id.bbreak break DIRT", "alice - place DIRT", "alice id.bplace place DIRT");
	}

	@Test
	void chestBreakWithoutPermissionLeavesDirt() throws Exception {
		// id.bbreak alone lets the chest break go on but turns it into AIR and drops one DIRT;
		// adding id.bchest leaves it untouched.
		assertRun(TO_ALICE + "§4 Sorry you can't break that Chest!\n[to alice] Kiste kaputt\n"
				+ "cancelled: false, block: AIR, dropped: [1 DIRT]\ncancelled: false, block: CHEST, dropped: []\n",
				"alice id.bbreak break CHEST", "alice id.bbreak,id.bchest break CHEST");
	}

	@Test
	void interactdenyPrintsTheInfoLines() throws Exception {
		assertRun("""
				[to alice] §6[InteractDeny] §a Name: InteractDeny
				[to alice] §6[InteractDeny] §a Description: Control with what your User can interact
				[to alice] §6[InteractDeny] §a Version: 1.2.1
				[to alice] §6[InteractDeny] §a Author: Sample Author / ExampleDev
				""", "alice - /interactdeny");
	}

	@Test
	void idreloadRereadsTheFileForPlayersWithPermission() throws Exception {
		// Every readLine rewrites the file; once the text has been replaced, the later rewrites
		// change nothing.
		String out = run(new BufferedReader(new StringReader("alice id.reload /idreload\nalice - /idreload\n/idreload")) {
			@Override
			public String readLine() throws IOException {
				// Edited once the plug-in is enabled, so only a reload can see it.
				Files.writeString(config(), Files.readString(config()).replace("§bThe Configuration has been reloaded!", "Fresh"));
				return super.readLine();
			}
		});
		// Expected: the permitted reload shows Fresh, the player without id.reload is refused, and
		// the console is told to run it as a user.
		assertTrue(out.contains(TO_ALICE + "Fresh\n" + TO_ALICE + "§CSorry, you do not have permission for that!\n"
				+ "This command has to be executed as a User!\n"), out);
	}
}
