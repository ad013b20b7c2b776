/*
 * Calls InGameStats.onStatistics with each incoming stats map at the head of
 * class_634.method_11129, before the rest of that method runs, so InGameStats sees the map before
 * that method acts on it.
 */
package fr.garvitec.ingamestats.mixin;

import fr.garvitec.ingamestats.InGameStats;

import net.minecraft.class_2617;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class MixinClientPlayNetworkHandler {
    @Inject(method = "method_11129", at = @At("HEAD"))
    private void onStatistics(class_2617 packet, CallbackInfo ci) { InGameStats.onStatistics(packet.method_11270()); }
}
