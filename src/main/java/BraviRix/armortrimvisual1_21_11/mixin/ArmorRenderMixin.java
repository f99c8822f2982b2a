/*
 * Replaces the value returned by class_1799.method_57353 with a copy that carries the trim
 * configured for the item's slot. The slot comes from the field_54196 entry of the returned
 * components. The copy is built only when enabled is on, renderingOthers is off, and both the
 * pattern and material for that slot are present. Otherwise the original value is returned
 * unchanged.
 */
package BraviRix.armortrimvisual1_21_11.mixin;

import BraviRix.armortrimvisual1_21_11.TrimSettings;

import java.util.Optional;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_6880;
import net.minecraft.class_8053;
import net.minecraft.class_8054;
import net.minecraft.class_8056;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ArmorRenderMixin {

    @Inject(method = "method_57353", at = @At("RETURN"), cancellable = true)
    private void onGetComponents(CallbackInfoReturnable<class_9323> cir) {
        if (!TrimSettings.enabled || TrimSettings.renderingOthers) return;

        class_9323 original = cir.getReturnValue();
        class_10192 equippable = original.method_58694(class_9334.field_54196);
        // A returned value without a field_54196 entry has no slot to look up, so it passes
        // through as is.
        if (equippable == null) return;

        class_1304 slot = equippable.comp_3174();
        Optional<class_6880<class_8056>> patternOpt = TrimSettings.patterns.get(slot);
        Optional<class_6880<class_8054>> materialOpt = TrimSettings.materials.get(slot);

        // Return a copy of the components with the configured trim for this slot
        if (patternOpt != null && patternOpt.isPresent() && materialOpt != null && materialOpt.isPresent()) {
            class_8053 visualTrim = new class_8053(materialOpt.get(), patternOpt.get());
            // The builder starts from every original entry, then field_49607 is set to the new
            // class_8053 on top of them, so the original component set itself is not modified.
            class_9323.class_9324 builder = class_9323.method_57827().method_57839(original);
            builder.method_57840(class_9334.field_49607, visualTrim);
            cir.setReturnValue(builder.method_57838());
        }
    }
}
