/*
 * Runs the plugin end to end through org.bukkit.Console: start builds a fresh console over a
 * temporary plugins folder, which loads plugin.yml and calls onEnable, then joins Alice with the *
 * permission and Bob with none. Each test feeds console lines through run, which clears the
 * captured output first, so its result holds only what those lines printed. assertLines is used
 * where other lines may surround the expected ones, assertEquals where the whole output, order
 * included, must match.
 */
package me.torvira.cpc;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Console;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each command and event typed at the stand-in console, which loads the plugin as the server does: plugin.yml,
 * then main, then onEnable. Alice holds every permission, Bob none.
 */
public class PluginTest {
	/**
	 * Server.print ends each line with println, so expected text joined with this separator
	 * matches on any platform.
	 */
	private static final String NL = System.lineSeparator();
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Console console;

	@Before
	public void start() throws Exception {
		// Every call builds a new server and loads the plugin again from the same folder, so
		// calling start a second time replaces the console and rejoins Alice and Bob.
		console = new Console(new PrintStream(out, true), folder.getRoot(), getClass().getClassLoader());
		run("join Alice *", "join Bob");
	}

	private String run(String... lines) {
		// Clearing first keeps output from start or an earlier run out of what a test checks.
		out.reset();
		for (String line : lines) {
			console.run(line);
		}
		return out.toString();
	}

	/** The output holds these lines, one after the other. */
	private static void assertLines(String output, String... lines) {
		// The trailing NL makes the last expected line end exactly there, so "[Alice] Hello" would
		// not pass on "[Alice] Hello Carol", and the lines must sit next to each other.
		assertThat(output, containsString(String.join(NL, lines) + NL));
	}

	@Test
	public void startWritesTheConfigThatTheNextStartReads() throws Exception {
		// The CPC folder already exists because the start in @Before saved the default config
		// there; Files.write would fail without it.
		File config = new File(folder.getRoot(), "CPC/config.yml");
		Files.write(config.toPath(), "PlayerJoin: '&eHello <playername>'\n".getBytes("UTF-8"));
		start();
		// Alice sees the new template, so the second start read the saved file rather than
		// overwriting it; the &e is gone from the line, which means it became a section-sign code
		// that Server.print strips.
		assertLines(run("join Carol"), "[Alice] Hello Carol");
	}

	@Test
	public void broadcast() {
		// The &c inside the text comes out as a colour code and is stripped on print, so "hi
		// &call" reads "hi all" for every online player.
		String output = run("Alice /broadcast hi &call");
		assertLines(output, "[Alice] [Broadcast] Alice: hi all");
		assertLines(output, "[Bob] [Broadcast] Alice: hi all");
	}

	@Test
	public void day() {
		assertLines(run("Alice /day"), "[world] time 6000", "[Alice] Time has been set to day in world by Alice");
	}

	@Test
	public void night() {
		assertLines(run("Alice /night"), "[world] time 14000", "[Alice] Time has been set to night in world");
	}

	@Test
	public void rainAndSun() {
		assertLines(run("Alice /rain"), "[world] storm true");
		assertLines(run("Alice /sun"), "[world] storm false");
	}

	@Test
	public void feed() {
		assertLines(run("Alice /feed"), "[Alice] food level 20", "[Alice] You have been fed by Alice!");
		// Lower-case "bob" still finds Bob because Server.getPlayer lowers the name; the replies
		// use the stored name.
		assertLines(run("Alice /feed bob"), "[Bob] food level 20", "[Bob] You have been fed by Alice!", "[Alice] You have fed Bob");
		// assertEquals proves Alice gets only this line and no food level is set for anyone.
		assertEquals("[Alice] That player is not online in world, Alice!" + NL, run("Alice /feed Zed"));
	}

	@Test
	public void msg() {
		assertLines(run("Alice /msg Bob hello there"), "[Alice] Me -> Bob> hello there", "[Bob] Alice -> Me> hello there");
		assertLines(run("Alice /msg Zed hello"), "[Alice] Cannot find player");
	}

	@Test
	public void seen() {
		assertLines(run("Alice /seen Bob"), "[Alice] ------ [ Seen ] ------", "[Alice] Bob Is Online!", "[Alice] --------------------");
		assertLines(run("Alice /seen Zed"), "[Alice] Cannot find player");
		// The time after "since" comes from the clock at quit, so only the prefix is checked.
		assertThat(run("quit Bob", "Alice /seen Bob"), containsString("[Alice] Bob Is Offline since "));
		// Bob stays offline from the earlier quit; ban marks the Player kept in the server's known
		// map, so /seen finds the flag.
		assertLines(run("ban Bob", "Alice /seen Bob"), "[Alice] Bob Is BANNED", "[Alice] --------------------");
	}

	@Test
	public void speedSetsWalkOrFlySpeed() {
		// 3 becomes 0.3 and 10 becomes 1.0 in the printed floats, so the argument is scaled by a
		// tenth.
		assertLines(run("Alice /speed 3"), "[Alice] walk speed 0.3", "[Alice] Walk speed has been set to 3");
		// "fly" first switches flying on (its own line is not checked), so the same command then
		// sets fly speed instead of walk speed.
		assertLines(run("Alice fly", "Alice /speed 10"), "[Alice] fly speed 1.0", "[Alice] Fly speed has been set to 10");
	}

	@Test
	public void reportAnswersTheReporterAndTellsOnlyTheStaff() {
		// Carol holds only ce.reportsee and Dave only ce.report; Bob has neither and must get no
		// staff line.
		run("join Carol ce.reportsee", "join Dave ce.report");
		// Exact output pins the order: the reporter's two lines first, then the staff in join
		// order, since the online map keeps insertion order; "killaura" comes back as "Killaura".
		assertEquals("[Dave] You have reported Bob for Killaura!" + NL + "[Dave] A staff member will help as soon as possible!" + NL
				+ "[Alice] Dave has reported Bob for Killaura, go look at it!" + NL + "[Carol] Dave has reported Bob for Killaura, go look at it!" + NL,
				run("Dave /report Bob killaura"));
	}

	@Test
	public void reportRefusesWhatItCanNotTake() {
		assertLines(run("Alice /report"), "[Alice] /report <playername> <reason>", "[Alice] You can use /report to report players.");
		assertEquals("[Alice] Please enter a reason" + NL, run("Alice /report Bob"));
		assertEquals("[Alice] Player Zed can not be found!" + NL, run("Alice /report Zed hacks"));
		assertEquals("[Alice] Reason not found!" + NL, run("Alice /report Bob flying"));
		// Bob lacks ce.report, so the executor sends nothing and returns false, and PluginCommand
		// adds only the bare usage.
		assertEquals("[Bob] /report" + NL, run("Bob /report Alice hacks"));
	}

	@Test
	public void joinSendsTheTemplateAndMovesToSpawn() {
		// Spawn is 0 64 0, so the teleport line shows the join handler moves the new player there
		// before the others are told.
		assertLines(run("join Carol"), "[Carol] teleport 0.0 64.0 0.0", "[Alice] Carol has joined the server!");
	}

	@Test
	public void quitTellsTheOthers() {
		String output = run("quit Bob");
		assertLines(output, "[Alice] Bob has left the server!");
		// The quit message is broadcast after Bob is removed from the online map, so he sees none
		// of it.
		assertThat(output, not(containsString("[Bob]")));
	}

	@Test
	public void death() {
		assertLines(run("Alice die"), "[Bob] Alice has died");
		// After a move to y 0.5 the same death is reported as a fall into the void instead of the
		// plain message.
		assertLines(run("Alice move 0 0.5 0", "Alice die"), "[Bob] Alice has fell into the void");
	}

	@Test
	public void onlyABeaconIsASupplyDrop() {
		assertLines(run("Alice place beacon 1 2 -3"), "[Alice] Alice has placed an supply drop at: 1, 2, -3!", "[Bob] Alice has placed an supply drop at: 1, 2, -3!");
		// Stone fires the same place event but the handler prints nothing for it.
		assertEquals("", run("Alice place stone 1 2 4"));
	}

	@Test
	public void traps() {
		// The move to 5.5 64 5.5 floors onto the plate block at 5 64 5; the explosion is at 0 64
		// 0, Alice's spawn, because the console fires the move event before it updates her
		// location.
		assertLines(run("Alice place wood_plate 5 64 5", "Alice move 5.5 64 5.5"), "[world] explosion at 0.0 64.0 0.0 power 5.0 fire false");
		// 64.2 floors to 64, so the move lands on the web block; the effect is POISON for 200
		// ticks at amplifier 0.
		assertLines(run("Alice place web 6 64 6", "Alice move 6.5 64.2 6.5"), "[Alice] potion effect POISON 200 0");
		// Nothing was placed at 7 64 7, so the block is AIR and no trap fires.
		assertEquals("", run("Alice move 7 64 7"));
	}

	@Test
	public void theCommandFilterRefusesQuestionMarkAndColonCommands() {
		// Both are cancelled in the preprocess event, so assertEquals sees the refusal and nothing
		// from any command.
		assertEquals("[Alice] You cannot see the plugins!" + NL, run("Alice /?"));
		assertEquals("[Alice] You cannot use commands with :" + NL, run("Alice /cpc:day"));
		// The same command without the prefix still runs, so the filter refuses by the typed text,
		// not by the command.
		assertLines(run("Alice /day"), "[world] time 6000");
	}

	@Test
	public void theConsoleIsRefused() {
		for (String command : new String[] { "day", "feed", "msg", "night", "seen" }) {
			// The console is not a Player; these five executors refuse it and return true, so no
			// usage follows.
			assertEquals("[console] You can not execute this command!" + NL, run("/" + command + " Alice 3"));
		}
		// These return false, so the server adds the usage.
		for (String command : new String[] { "broadcast", "rain", "report", "speed", "sun" }) {
			assertEquals("[console] You can not execute this command!" + NL + "[console] /" + command + NL, run("/" + command + " Alice 3"));
		}
	}

	@Test
	public void aPlayerWithoutPermissionIsRefused() {
		for (String command : new String[] { "day", "feed", "msg", "night", "seen", "speed" }) {
			assertEquals("[Bob] ER > You have no permission!" + NL, run("Bob /" + command + " Alice 3"));
		}
		for (String command : new String[] { "rain", "sun" }) {
			assertEquals("[Bob] ER > You have no permission!" + NL + "[Bob] /" + command + NL, run("Bob /" + command));
		}
		// broadcast refuses with its own text, then returns false, so the usage follows.
		assertEquals("[Bob] You have no acces to this command!" + NL + "[Bob] /broadcast" + NL, run("Bob /broadcast hi"));
	}

	@Test
	public void aMissingArgumentGetsTheUsage() {
		assertLines(run("Alice /broadcast"), "[Alice] Usage: /broadcast <message>");
		assertLines(run("Alice /msg"), "[Alice] Usage: /msg <name> <message>");
		assertLines(run("Alice /seen"), "[Alice] Usage: /seen <player_name>");
		// /speed with no argument answers with an error, not a usage line.
		assertLines(run("Alice /speed"), "[Alice] ER > Insufficient arguments.");
	}
}
