// Stand-in for Minecraft 1.21.11's EquippableComponent: the slot an item is worn in.
package net.minecraft;

public record class_10192(class_1304 comp_3174) {
}
