// Part of the Brigadier replacement: what a command node runs.
package com.mojang.brigadier;

public interface Command<S> {
	int run(CommandContext<S> context);
}
