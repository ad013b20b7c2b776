/*
 * Accessor interface that class_4970 gains through a mixin, returning its class_2251.
 */
package fr.garvitec.ingamestats.accessor;

import net.minecraft.class_4970;

public interface IAbstractBlock {
    class_4970.class_2251 getSettings();
}
