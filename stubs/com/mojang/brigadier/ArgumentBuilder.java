// Part of the Brigadier replacement: a command node, either a literal word or an argument read by its type.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentBuilder<S> {
	final String name;
	final ArgumentType<?> type;
	final List<ArgumentBuilder<S>> children = new ArrayList<>();
	Command<S> command;
	SuggestionProvider<S> suggestions;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) {
		this.suggestions = suggestions;
		return this;
	}

	// The first child that takes the word: a literal that is the word, or an argument, which keeps the value it reads.
	ArgumentBuilder<S> child(String word, CommandContext<S> context) {
		for (ArgumentBuilder<S> child : children) {
			// An argument child takes the word before any later literal; Brigadier tries a
			// matching literal first.
			if (child.type != null) {
				context.arguments.put(child.name, child.type.parse(word));
				return child;
			}
			if (child.name.equals(word)) {
				return child;
			}
		}
		throw new IllegalArgumentException("Unknown or incomplete command at '" + word + "'");
	}
}
