// Part of the Brigadier replacement: how an argument reads one word.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String word);
}
