// Stand-in for Minecraft 1.21.11's CommandRegistryAccess: the registries that commands look ids up in.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_7157 {
	private final Map<class_5321<?>, class_7225.class_7226<?>> registries = new HashMap<>();

	public class_7157(class_7225.class_7226<?>... registries) {
		for (class_7225.class_7226<?> registry : registries) {
			this.registries.put(registry.registry, registry);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_7225<T>> registry) {
		return Optional.ofNullable((class_7225.class_7226<T>) registries.get(registry));
	}
}
