// Stand-in for Minecraft 1.21.11's IdentifierArgumentType: a word read as an identifier, in "minecraft" when it names no namespace.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

public final class class_2232 implements ArgumentType<class_2960> {
	public static class_2232 method_9441() {
		return new class_2232();
	}

	@Override
	public class_2960 parse(String word) {
		if (!word.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) {
			throw new IllegalArgumentException("Invalid identifier: " + word);
		}
		int colon = word.indexOf(':');
		return colon < 0 ? new class_2960("minecraft", word) : new class_2960(word.substring(0, colon), word.substring(colon + 1));
	}
}
