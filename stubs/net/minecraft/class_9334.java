// Stand-in for Minecraft 1.21.11's DataComponentTypes: the two component types the mod reads.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_10192> field_54196 = new class_9331<>();
	public static final class_9331<class_8053> field_49607 = new class_9331<>();
}
