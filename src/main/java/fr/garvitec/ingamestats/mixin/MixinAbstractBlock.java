/*
 * Merges IAbstractBlock into class_4970 when that class loads, so any class_4970 instance can be
 * cast to IAbstractBlock to read its class_2251 field.
 */
package fr.garvitec.ingamestats.mixin;

import fr.garvitec.ingamestats.accessor.IAbstractBlock;

import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Abstract because it is never instantiated on its own; its members are merged into the target.
 */
@Mixin(class_4970.class)
public abstract class MixinAbstractBlock implements IAbstractBlock {
    // the block's settings, exposed through IAbstractBlock
    @Shadow @Final protected class_4970.class_2251 field_23155;

    /**
     * Returns the target's own field reference, without copying it.
     */
    @Override
    public class_4970.class_2251 getSettings() { return this.field_23155; }
}
