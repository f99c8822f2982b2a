// Part of the Brigadier replacement: the source of a command and the arguments parsed so far.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

public final class CommandContext<S> {
	private final S source;
	final Map<String, Object> arguments = new HashMap<>();

	CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> type) {
		// A missing name gives null here; Brigadier throws IllegalArgumentException.
		return type.cast(arguments.get(name));
	}
}
