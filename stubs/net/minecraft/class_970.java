// Stand-in for Minecraft 1.21.11's ArmorFeatureRenderer: prints, slot by slot, the trim each worn piece is drawn with.
package net.minecraft;

public class class_970 {
	public void method_17157(class_4587 matrices, class_11659 queue, int light, class_10034 state, float tickDelta, float yaw) {
		for (class_1304 slot : class_1304.values()) {
			class_8053 trim = state.equipment.get(slot).method_57353().method_58694(class_9334.field_49607);
			System.out.print(" " + slot + "=" + (trim == null ? "none" : trim.pattern() + "+" + trim.material()));
		}
	}
}
