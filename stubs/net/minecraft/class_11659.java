// Stand-in for Minecraft 1.21.11's OrderedRenderCommandQueue.
package net.minecraft;

public class class_11659 {
}
