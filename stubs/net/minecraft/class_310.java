// Stand-in for Minecraft 1.21.11's MinecraftClient: a loaded world of two armored entities, chat commands read from standard
// input, and one frame of their armor drawn after each line.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_761 field_1769;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	private static class_1799 piece(class_1304 slot, class_8053 trim) {
		return new class_1799(class_9323.method_57827().method_57840(class_9334.field_54196, new class_10192(slot)).method_57840(class_9334.field_49607, trim).method_57838());
	}

	private static Map<class_1304, class_1799> armor(class_1799 head, class_8053 legsTrim) {
		return Map.of(class_1304.field_6169, head, class_1304.field_6174, piece(class_1304.field_6174, null),
				class_1304.field_6172, piece(class_1304.field_6172, legsTrim), class_1304.field_6166, piece(class_1304.field_6166, null));
	}

	public static void main(String[] args) {
		class_7225.class_7226<class_8056> patterns = new class_7225.class_7226<>(class_7924.field_42082, "sentry", "coast", "wild");
		class_7225.class_7226<class_8054> materials = new class_7225.class_7226<>(class_7924.field_42083, "netherite", "gold", "diamond");
		// The player's leggings carry a trim of their own (the first pattern and material); the zombie wears a carved pumpkin,
		// an item with no equippable component.
		class_8053 ownTrim = new class_8053(materials.method_46754().findFirst().flatMap(materials::method_46746).get(),
				patterns.method_46754().findFirst().flatMap(patterns::method_46746).get());
		INSTANCE.field_1724 = new class_746(1, "Player", armor(piece(class_1304.field_6169, null), ownTrim));
		List<class_1309> entities = List.of(INSTANCE.field_1724, new class_1309(2, "Zombie", armor(new class_1799(class_9323.method_57827().method_57838()), null)));
		INSTANCE.field_1769 = new class_761();

		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		class_7157 registryAccess = new class_7157(patterns, materials);
		ClientCommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, registryAccess));
		FabricClientCommandSource source = new FabricClientCommandSource() {
			@Override
			public void sendFeedback(class_2561 message) {
				System.out.println(message);
			}

			@Override
			public void sendError(class_2561 message) {
				System.out.println("Error: " + message);
			}
		};

		class_922 livingRenderer = new class_922();
		class_970 armorRenderer = new class_970();
		// One state for every entity, as the game reuses it.
		class_10034 state = new class_10034();
		Scanner chat = new Scanner(System.in, StandardCharsets.UTF_8);
		while (chat.hasNextLine()) {
			// Every line runs as a command whether or not it starts with a slash; the game sends a
			// line without one as a chat message.
			String command = chat.nextLine().replaceFirst("^/", "");
			try {
				if (command.endsWith("\t")) {
					System.out.println("Suggestions: " + String.join(" ", dispatcher.suggest(command.substring(0, command.length() - 1), source)));
				} else {
					System.out.println("Result: " + dispatcher.execute(command, source));
				}
			} catch (IllegalArgumentException e) {
				// Parse errors come from this dispatcher as IllegalArgumentException; Brigadier
				// itself throws CommandSyntaxException.
				source.sendError(class_2561.method_43470(e.getMessage()));
			}
			for (class_1309 entity : entities) {
				livingRenderer.method_62355(entity, state, 0);
				System.out.print(entity.name + ":");
				armorRenderer.method_17157(new class_4587(), new class_11659(), 0, state, 0, 0);
				System.out.println();
			}
		}
	}
}
