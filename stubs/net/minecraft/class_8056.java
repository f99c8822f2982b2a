// Stand-in for Minecraft 1.21.11's ArmorTrimPattern.
package net.minecraft;

public final class class_8056 {
}
