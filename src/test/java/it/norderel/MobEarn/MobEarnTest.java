/*
 * Tests MobEarn by running a whole server in-process: each test feeds scripted console lines to
 * StandInServer, captures all it prints, and asserts on that text and on mob.yml. Runnable steps
 * placed between lines let a test rewrite mob.yml mid-run, which is how the tests show that prices
 * are reread at each kill. The BeforeEach method removes the plug-in folder so every test begins
 * without mob.yml, which enabling then creates.
 */
package it.norderel.MobEarn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.StandInServer;

/** Each test starts MobEarn from plugin.yml on the stand-in server, in target/server (see pom.xml). */
class MobEarnTest {
	/**
	 * A relative path, resolved against the same working folder the server uses for plug-in paths,
	 * so test and plug-in see one file.
	 */
	private static final File MOB_YML = new File("plugins/MobEarn/mob.yml");

	@BeforeEach
	void noMobEarnFolderYet() {
		// listFiles gives null when the folder is absent, hence the empty array; only entries one
		// level deep are deleted before the folder itself.
		File[] files = MOB_YML.getParentFile().listFiles();
		for (File file : files == null ? new File[0] : files) {
			file.delete();
		}
		MOB_YML.getParentFile().delete();
	}

	/** Types the console lines (a Runnable step runs between two lines) and returns all that is printed. */
	private static String startServer(boolean vault, boolean economy, Object... console) throws Exception {
		Iterator<Object> steps = Arrays.asList(console).iterator();
		// The server pulls lines on demand, so a Runnable runs just after the previous line was
		// handled; e.g. ("op", r, "kill COW") returns "op", then runs r and returns "kill COW",
		// then returns null, which ends the console loop.
		BufferedReader lines = new BufferedReader(new StringReader("")) {
			@Override
			public String readLine() {
				while (steps.hasNext()) {
					Object step = steps.next();
					if (step instanceof String) {
						return (String) step;
					}
					((Runnable) step).run();
				}
				return null;
			}
		};
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured only for the server run and restored in finally, so a thrown start
		// leaves System.out as it was; UTF-8 on both ends keeps the § codes intact.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			new StandInServer(vault, economy).start(lines);
		} finally {
			System.setOut(stdout);
		}
		return printed.toString("UTF-8");
	}

	private static String start(Object... console) throws Exception {
		return startServer(true, true, console);
	}

	private static Runnable writeMobYml(String text) {
		return () -> {
			try {
				MOB_YML.getParentFile().mkdirs();
				Files.write(MOB_YML.toPath(), text.getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}

	/**
	 * Limit -1 keeps trailing empty strings, so a match at the end still counts: "a§b§" split on
	 * "§" gives ["a","b",""], 3 - 1 = 2.
	 */
	private static int count(String text, String part) {
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	void enableCreatesMobYmlAndListensForDeathsOfUnpricedMobs() throws Exception {
		String out = start("kill PIG");
		assertTrue(out.contains("***[MOB EARN] is now enable***"));
		assertFalse(out.contains("Vault is missing"));
		assertTrue(MOB_YML.isFile());
		assertTrue(out.contains("§7[§6Mob§eEarn§7] §cWarning!§7 this mob must still be setted. §bFor more info use /mobearn."));
		assertFalse(out.contains("[Economy]"));
	}

	@ParameterizedTest(name = "Vault registered: {0}")
	@ValueSource(booleans = {false, true})
	void withoutAnEconomyThePluginDisablesItself(boolean vault) throws Exception {
		writeMobYml("cow:\n  price: 2.5\n").run();
		// The final disable at stop changes nothing, since setEnabled skips an unchanged state, so
		// the death line being last shows nothing reacted to the kill.
		String out = startServer(vault, false, "op", "/mobearn", "kill COW");
		assertTrue(out.contains("***[MOB EARN] is now disabled because plugin Vault is missing...***"));
		assertTrue(out.contains("***[MOB EARN] is now disable***"));
		assertTrue(out.contains("[Server] /mobearn did not run: its plug-in is disabled"));
		assertTrue(out.trim().endsWith("[Server] A COW died, killed by Steve"));
	}

	@Test
	void helpNeedsTheAdminPermission() throws Exception {
		String out = start("/mobearn", "op", "/mobearn");
		int denied = out.indexOf("§7[§6Mob§eEarn§7] §cYou don't have permission to use this command.");
		int help = out.indexOf("§b/mobearn set <mobname> <price>§7: Set mob reward");
		assertTrue(denied >= 0 && help > denied);
		assertEquals(1, count(out, "Set mob reward"));
	}

	@Test
	void setStoresThePriceInMobYmlAcrossRestarts() throws Exception {
		String out = start("op", "/mobearn set cow 2.5", "/mobearn set cow 2.5");
		assertTrue(out.contains("§aYou just created and setted §bcow§e 2.5$"));
		assertTrue(out.contains("§aYou just setted §bcow§e 2.5$"));
		assertEquals("cow:\n  price: 2.5\n", new String(Files.readAllBytes(MOB_YML.toPath()), StandardCharsets.UTF_8));
		// A fresh start reads the saved mob.yml, so the key already exists and the message says
		// setted, not created.
		assertTrue(start("op", "/mobearn set cow 3").contains("§aYou just setted §bcow§e 3$"));
		// Without a slash the console itself runs the command, and it holds every permission, so
		// no op is needed.
		assertTrue(start("mobearn set cow 4").contains("§aYou just setted §bcow§e 4$"));
	}

	@Test
	void setNeedsAListedMobAndAPrice() throws Exception {
		String out = start("op", "/mobearn set", "/mobearn set cow", "/mobearn set cow abc", "/mobearn set dragon 1");
		assertTrue(out.contains("§cUse: §a/mobearn set§c <namemob> <price>"));
		// Printed once for the missing price and once for the non-numeric one.
		assertEquals(2, count(out, "§cUse: §a/mobearn set <namemob> §c<price>"));
		assertTrue(out.contains("§cError: this mob doesn't exists"));
		assertEquals(0, MOB_YML.length());
	}

	@Test
	void killingAPricedMobPaysTheKillerOnly() throws Exception {
		// The die line has no killer, so only the two kills deposit: balance 2.5, then 5.0.
		String out = start("op", "/mobearn set cow 2.5", "kill COW", "kill COW", "die COW");
		assertEquals(2, count(out, "§aYou just earn §e2.5$ §ato have killed one §cCOW."));
		assertTrue(out.contains("[Economy] Steve +2.5, balance 5.0"));
		assertEquals(2, count(out, "[Economy]"));
	}

	@Test
	void pricesAreReadFromMobYmlAtEachKillUnderTheirOwnKeys() throws Exception {
		String out = start(writeMobYml("mooshroom:\n  price: 1\nzombiepigman:\n  price: 2\ncavespider:\n  price: 3\n"),
				"kill MUSHROOM_COW", "kill PIG_ZOMBIE", "kill CAVE_SPIDER", writeMobYml("cavespider:\n  price: 4\n"), "kill CAVE_SPIDER");
		assertTrue(out.contains("§aYou just earn §e1.0$ §ato have killed one §cMooshroom."));
		assertTrue(out.contains("§aYou just earn §e2.0$ §ato have killed one §c PIGMAN ZOMBIE."));
		assertTrue(out.contains("§aYou just earn §e3.0$ §ato have killed one §cCAVE SPIDER."));
		// The rewrite replaces price 3 with 4 before the last kill, so deposits 1 + 2 + 3 + 4 give
		// 10.0.
		assertTrue(out.contains("[Economy] Steve +4.0, balance 10.0"));
	}

	@Test
	void stopDisablesThePlugin() throws Exception {
		// Stop ends the console loop, so op is never read.
		String out = start("stop", "op");
		assertTrue(out.trim().endsWith("***[MOB EARN] is now disable***"));
		assertFalse(out.contains("is an operator"));
	}
}
