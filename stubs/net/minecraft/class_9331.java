// Stand-in for Minecraft 1.21.11's ComponentType: the key of one component.
package net.minecraft;

public final class class_9331<T> {
}
