// Stand-in: ClientPlayerEntity.
package net.minecraft;

public record class_746(class_3469 method_3143) {}
