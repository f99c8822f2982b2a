// Part of the Brigadier replacement: what an argument suggests for the word being typed.
package com.mojang.brigadier;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public interface SuggestionProvider<S> {
	CompletableFuture<List<String>> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);
}
