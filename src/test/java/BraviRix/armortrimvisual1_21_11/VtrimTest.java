/*
 * Each test starts the Fabric launcher in a fresh JVM, types chat lines on its standard input and
 * checks the tail of what it prints. Each line's output is followed by one frame of trims per
 * entity, so every expected tail ends with the frame drawn after the last line.
 */
package BraviRix.armortrimvisual1_21_11;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class VtrimTest {
	// The frame of the armor as worn: only the player's leggings have a trim of their own.
	private static final String OWN = "Player: head=none chest=none legs=minecraft:sentry+minecraft:netherite feet=none\nZombie: head=none chest=none legs=none feet=none\n";
	/**
	 * After SET_LEGS every legs piece shows wild+diamond, the zombie's untrimmed leggings
	 * included, and LEGS_SET is that frame.
	 */
	private static final String SET_LEGS = "vtrim set legs minecraft:wild minecraft:diamond";
	private static final String LEGS_SET = "Player: head=none chest=none legs=minecraft:wild+minecraft:diamond feet=none\nZombie: head=none chest=none legs=minecraft:wild+minecraft:diamond feet=none\n";
	/**
	 * Printed by commands that reload the world renderer, just before their result of 1.
	 */
	private static final String DONE = "World renderer reloaded\nResult: 1\n";

	// Starts the program in a JVM of its own (Mixin sets up once per JVM), types the chat lines and checks the end of what it printed.
	private static void expect(String tail, String... chat) throws Exception {
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"net.fabricmc.loader.Launcher").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Closing the stream after all lines gives the child end of input, which ends its chat
		// loop; reading before the close would block on the waiting child.
		try (Writer in = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
			in.write(String.join("\n", chat) + "\n");
		}
		String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Math.max keeps the start at 0 when the output is shorter than the tail, so the assertion
		// then shows all of it.
		assertEquals(tail, out.substring(Math.max(0, out.length() - tail.length())));
	}

	@Test
	void loadRegistersVtrim() throws Exception {
		// The slash is stripped and the tab completes an empty word after vtrim, so all four
		// subcommands are suggested.
		expect("Suggestions: toggle onlyme set clear\n" + OWN, "/vtrim \t");
	}

	@Test
	void setShowsTheTrimOnEveryPieceOfThatSlot() throws Exception {
		// The pumpkin has no equippable component and keeps its own components; the leggings show the set trim, not their own.
		expect("Слот LEGS установлен: minecraft:wild + minecraft:diamond\n" + DONE
				+ "Player: head=minecraft:coast+minecraft:gold chest=none legs=minecraft:wild+minecraft:diamond feet=none\n"
				+ "Zombie: head=none chest=none legs=minecraft:wild+minecraft:diamond feet=none\n",
				"vtrim set head minecraft:coast minecraft:gold", "vtrim set LEGS minecraft:wild minecraft:diamond");
	}

	@Test
	void wrongSlotStoresNothing() throws Exception {
		expect("Error: Неверный слот! Используй: head, chest, legs, feet\nResult: 0\n" + LEGS_SET, SET_LEGS, "vtrim set hand minecraft:coast minecraft:gold");
	}

	@Test
	void unknownIdStoresNothing() throws Exception {
		expect("Error: Неизвестный шаблон или материал: minecraft:wild + minecraft:nope\nResult: 0\n" + LEGS_SET, SET_LEGS, "vtrim set legs minecraft:wild minecraft:nope");
	}

	@Test
	void suggestionsComeFromTheRegistries() throws Exception {
		expect("Suggestions: head chest legs feet\n" + OWN + "Suggestions: minecraft:sentry minecraft:coast minecraft:wild\n" + OWN
				+ "Suggestions: minecraft:netherite minecraft:gold minecraft:diamond\n" + OWN,
				"vtrim set \t", "vtrim set head \t", "vtrim set head minecraft:coast \t");
	}

	@Test
	void toggleOffShowsOnlyOwnTrims() throws Exception {
		// The second toggle brings LEGS_SET back, so turning off hides the stored trim without
		// clearing it; toggling prints no reload line.
		expect("Визуальные шаблоны: ВЫКЛ\nResult: 1\n" + OWN + "Визуальные шаблоны: ВКЛ\nResult: 1\n" + LEGS_SET, SET_LEGS, "vtrim toggle", "vtrim toggle");
	}

	@Test
	void onlyMeKeepsTheTrimOnThePlayerAlone() throws Exception {
		expect("Отображение только на себе: ВКЛ\n" + DONE + "Player: head=none chest=none legs=minecraft:wild+minecraft:diamond feet=none\n"
				+ "Zombie: head=none chest=none legs=none feet=none\nОтображение только на себе: ВЫКЛ\n" + DONE + LEGS_SET,
				SET_LEGS, "vtrim onlyme", "vtrim onlyme");
	}

	@Test
	void clearBringsBackOwnTrims() throws Exception {
		expect("Все визуальные эффекты сброшены\n" + DONE + OWN, SET_LEGS, "vtrim clear");
	}
}
