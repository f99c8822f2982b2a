// Stand-in for Minecraft 1.21.11's ArmorTrimMaterial.
package net.minecraft;

public final class class_8054 {
}
