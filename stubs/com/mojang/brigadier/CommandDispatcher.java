// Part of the Brigadier replacement: parses a typed line word by word through the registered nodes, runs the command it
// reaches and lists the suggestions for the word being typed.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

public final class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String line, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		for (String word : line.split(" ")) {
			node = node.child(word, context);
		}
		if (node.command == null) {
			throw new IllegalArgumentException("Incomplete command: " + line);
		}
		return node.command.run(context);
	}

	public List<String> suggest(String line, S source) {
		String[] words = line.split(" ", -1);
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		for (int i = 0; i < words.length - 1; i++) {
			node = node.child(words[i], context);
		}
		List<String> suggestions = new ArrayList<>();
		for (ArgumentBuilder<S> child : node.children) {
			if (child.type == null && child.name.startsWith(words[words.length - 1])) {
				suggestions.add(child.name);
			} else if (child.suggestions != null) {
				// The builder gets no typed text; Brigadier's carries the input, so providers can
				// filter by it.
				suggestions.addAll(child.suggestions.getSuggestions(context, new SuggestionsBuilder()).join());
			}
		}
		return suggestions;
	}
}
