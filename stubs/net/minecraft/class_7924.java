// Stand-in for Minecraft 1.21.11's RegistryKeys: the keys of the two trim registries.
package net.minecraft;

public final class class_7924 {
	private static final class_2960 ROOT = new class_2960("minecraft", "root");
	public static final class_5321<class_7225<class_8056>> field_42082 = new class_5321<>(ROOT, new class_2960("minecraft", "trim_pattern"));
	public static final class_5321<class_7225<class_8054>> field_42083 = new class_5321<>(ROOT, new class_2960("minecraft", "trim_material"));
}
