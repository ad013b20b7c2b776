/*
 * Merges IAbstractBlockSettings into class_4970.class_2251, so callers can chain
 * IAbstractBlock.getSettings() with getMaterial() to reach a class_3614.
 */
package fr.garvitec.ingamestats.mixin;

import fr.garvitec.ingamestats.accessor.IAbstractBlockSettings;

import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_4970.class_2251.class)
public abstract class MixinAbstractBlockSettings implements IAbstractBlockSettings {
    // the material, exposed through IAbstractBlockSettings
    @Shadow class_3614 field_10668;

    /**
     * Reads the target's non-final field at call time, so the result reflects its current value.
     */
    @Override
    public class_3614 getMaterial() { return this.field_10668; }
}
