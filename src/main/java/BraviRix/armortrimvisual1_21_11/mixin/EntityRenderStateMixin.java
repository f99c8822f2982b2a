/*
 * Adds an entity id field to class_10017 through EntityIdAccessor; it stays -1 until
 * LivingEntityRendererMixin stores a real id.
 */
package BraviRix.armortrimvisual1_21_11.mixin;

import BraviRix.armortrimvisual1_21_11.EntityIdAccessor;

import net.minecraft.class_10017;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10017.class)
public class EntityRenderStateMixin implements EntityIdAccessor {
    @Unique
    private int armortrimvisual$entityId = -1;

    @Override
    public int armortrimvisual$getEntityId() {
        return armortrimvisual$entityId;
    }

    @Override
    public void armortrimvisual$setEntityId(int id) {
        this.armortrimvisual$entityId = id;
    }
}
