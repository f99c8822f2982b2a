// Part of the Brigadier replacement: a single word of letters, digits and _-.+ as a string.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public final class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType word() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(String word) {
		if (!word.matches("[0-9A-Za-z_.+-]+")) {
			throw new IllegalArgumentException("Expected a word: " + word);
		}
		return word;
	}
}
