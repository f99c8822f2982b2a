/*
 * Sets TrimSettings.renderingOthers for the span of class_970.method_17157 when onlyMe is on and
 * the id stored in the render state differs from the id of the client's field_1724.
 * ArmorRenderMixin reads that flag and skips its override while it is set. The id comes from
 * LivingEntityRendererMixin via EntityIdAccessor.
 */
package BraviRix.armortrimvisual1_21_11.mixin;

import BraviRix.armortrimvisual1_21_11.EntityIdAccessor;
import BraviRix.armortrimvisual1_21_11.TrimSettings;

import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_970.class)
public class ArmorFeatureRendererMixin {
	@Inject(method = "method_17157", at = @At("HEAD"))
	private void onRenderStart(class_4587 matrices, class_11659 queue, int light, class_10034 state, float tickDelta, float yaw, CallbackInfo ci) {
		if (TrimSettings.onlyMe) {
			int entityId = ((EntityIdAccessor) state).armortrimvisual$getEntityId();
			class_746 player = class_310.method_1551().field_1724;
			// When field_1724 is null the flag stays false, so the trim override still applies.
			if (player != null && entityId != player.method_5628()) {
				TrimSettings.renderingOthers = true;
			}
		}
	}

	@Inject(method = "method_17157", at = @At("RETURN"))
	private void onRenderEnd(class_4587 matrices, class_11659 queue, int light, class_10034 state, float tickDelta, float yaw, CallbackInfo ci) {
		// Resetting on return also clears any value left by an earlier call, whether or not this
		// call set it.
		TrimSettings.renderingOthers = false;
	}
}
