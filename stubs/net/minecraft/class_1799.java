// Stand-in for Minecraft 1.21.11's ItemStack: an item reduced to its components.
package net.minecraft;

public class class_1799 {
	private final class_9323 components;

	public class_1799(class_9323 components) {
		this.components = components;
	}

	public class_9323 method_57353() {
		return components;
	}
}
