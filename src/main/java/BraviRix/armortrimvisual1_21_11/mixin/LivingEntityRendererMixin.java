/*
 * At the start of class_922.method_62355, copies the entity's id into the state object passed with
 * it. ArmorFeatureRendererMixin later uses that id to tell whose state it is drawing. The cast
 * assumes the state has EntityIdAccessor added by EntityRenderStateMixin.
 */
package BraviRix.armortrimvisual1_21_11.mixin;

import BraviRix.armortrimvisual1_21_11.EntityIdAccessor;

import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public class LivingEntityRendererMixin {
    @Inject(method = "method_62355", at = @At("HEAD"))
    private void captureEntityId(class_1309 entity, class_10042 state, float tickDelta, CallbackInfo ci) {
        ((EntityIdAccessor) state).armortrimvisual$setEntityId(entity.method_5628());
    }
}
