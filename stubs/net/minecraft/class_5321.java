// Stand-in for Minecraft 1.21.11's RegistryKey: the id of a registry and the id of a value in it.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 method_29177) {
	public static <T> class_5321<T> method_29179(class_5321<? extends class_7225<T>> registry, class_2960 id) {
		return new class_5321<>(registry.method_29177(), id);
	}
}
