/*
 * Accessor interface that class_4970.class_2251 gains through a mixin, returning its class_3614.
 */
package fr.garvitec.ingamestats.accessor;

import net.minecraft.class_3614;

public interface IAbstractBlockSettings {
    class_3614 getMaterial();
}
