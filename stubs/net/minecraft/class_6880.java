// Stand-in for Minecraft 1.21.11's RegistryEntry: a registered value, known by its key.
package net.minecraft;

public record class_6880<T>(class_5321<T> key) {
	@Override
	public String toString() {
		return key.method_29177().toString();
	}
}
