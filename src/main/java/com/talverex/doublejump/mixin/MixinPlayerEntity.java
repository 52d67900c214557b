/*
 * Adds to class_1657 a handleFallDamage method whose body only prints a fixed line to standard
 * output.
 */
package com.talverex.doublejump.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1657.class)
public class MixinPlayerEntity {
    protected void handleFallDamage(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        System.out.println("why");
    }
}
