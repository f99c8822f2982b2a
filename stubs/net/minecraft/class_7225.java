// Stand-in for Minecraft 1.21.11's RegistryWrapper and its Impl: one registry's keys and entries.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> {
	final class class_7226<T> implements class_7225<T> {
		final class_5321<? extends class_7225<T>> registry;
		private final Map<class_5321<T>, class_6880<T>> entries = new LinkedHashMap<>();

		public class_7226(class_5321<? extends class_7225<T>> registry, String... paths) {
			this.registry = registry;
			for (String path : paths) {
				class_5321<T> key = class_5321.method_29179(registry, new class_2960("minecraft", path));
				// Each entry holds only its key; a Minecraft registry entry also holds the
				// registered value.
				entries.put(key, new class_6880<>(key));
			}
		}

		public Stream<class_5321<T>> method_46754() {
			return entries.keySet().stream();
		}

		public Optional<class_6880<T>> method_46746(class_5321<T> key) {
			return Optional.ofNullable(entries.get(key));
		}
	}
}
