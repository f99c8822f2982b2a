// Stand-in for Minecraft 1.21.11's LivingEntityRenderer: copies the entity's armor into its render state.
package net.minecraft;

public class class_922 {
	public void method_62355(class_1309 entity, class_10042 state, float tickDelta) {
		state.equipment = entity.equipment;
	}
}
