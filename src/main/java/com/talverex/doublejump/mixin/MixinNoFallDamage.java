package com.talverex.doublejump.mixin;

import com.talverex.doublejump.client.CanDoubleJump;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
abstract public class MixinNoFallDamage {
    private boolean isDoubleJumping = false;

    @Inject(
            method = "fall",
            at = @At("HEAD"),
            cancellable = true)
    public void noFall(double heightDifference,
                       boolean onGround, class_2680 state, class_2338 landedPosition, CallbackInfo ci) {

        // The flag stands for the player, so only players are checked. A value of 0 cancels fall
        // at its head, skipping all of its logic.
        if (CanDoubleJump.nofall == 0 && (Object) this instanceof class_1657) {
            ci.cancel();
        }
    }
}
