/*
 * Runs at the head of tickMovement on class_746 and keeps count of one air jump. Landing
 * (method_24828 or method_6101) with a count of 0 plays a landing effect, clears the fall distance
 * and sets the count to 1. A new press of jump while falling spends the count: it calls
 * method_6043, adds a push along the yaw, plays an effect, sends C2S_DO_DOUBLEJUMP and clears the
 * fall distance. Every enabled tick ends by publishing the count to CanDoubleJump.
 */
package com.talverex.doublejump.mixin;

import com.talverex.doublejump.DoubleJump;
import com.talverex.doublejump.DoubleJumpEffect;
import com.talverex.doublejump.FallDamageHandler;
import com.talverex.doublejump.client.CanDoubleJump;
import com.talverex.doublejump.client.DoubleJumpClient;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1770;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_3417;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
abstract public class DoubleJumpMixin {
    /**
     * Static, so every class_746 instance shares it; it only holds 0 or 1.
     */
    private static int jumpCount = 0;
    /**
     * Each instance keeps its own value, so a jump needs a fresh press: if jump was already held
     * on the previous tick, the air jump does not fire.
     */
    private boolean jumpedLastTick = false;

    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void tickMovement(CallbackInfo info) {
        if (!DoubleJumpClient.CONFIG.getEnabled()) {
            // While disabled, this publishes 1 so the fall hook never cancels; jumpCount itself is
            // left unchanged.
            CanDoubleJump.canDoubleJump(1);
            return;
        }
        final class_746 player = (class_746) (Object) this;
        // The count of 0 is required so that the landing effect plays once per landing instead of
        // on every tick spent on the ground.
        if ((player.method_24828() || player.method_6101()) && jumpCount == 0) {
            DoubleJumpEffect.play(player, class_3417.field_15102, class_2398.field_11236,
                    2.0D);
            FallDamageHandler.handleNoFallDamage(player);

            jumpCount = 1;
        } else if (!jumpedLastTick && jumpCount > 0) {
            if (
                // if falling
                    player.method_18798().field_1351 < 0
                            // if space is being held down
                            && player.field_3913.field_3904
                            // if not flying in creative
                            && !player.method_31549().field_7479
                            // if can jump
                            && canJump(player)
            ) {
                // Dropping to 0 blocks any further air jump until the landing branch runs again.
                jumpCount--;
                player.method_6043();
                // The horizontal speed is read after method_6043. For components 0.3 and 0.4 the
                // speed is 0.5, so flightSpeed is 0.05. At a yaw of 0 this gives velX 0 and velZ
                // 0.05; at a yaw of 90 it gives velX -0.05 and velZ about 0.
                float velocity = (float) Math.sqrt(player.method_18798().field_1352 * player.method_18798().field_1352 +
                        player.method_18798().field_1350 * player.method_18798().field_1350);
                float flightSpeed = 0.1f * velocity;
                float yaw = player.method_36454();
                double velX = -Math.sin(Math.toRadians(yaw)) * flightSpeed;
                double velZ = Math.cos(Math.toRadians(yaw)) * flightSpeed;
                // The push is added to the current velocity, and the y component stays unchanged.
                player.method_18799(player.method_18798().method_1031(velX, 0D, velZ));
                DoubleJumpEffect.play(player, class_3417.field_14549, class_2398.field_11204, 1.0D);

                class_2540 passedData = new class_2540(Unpooled.buffer());
                passedData.method_10797(player.method_5667());
                ClientPlayNetworking.send(DoubleJump.C2S_DO_DOUBLEJUMP, passedData);
                FallDamageHandler.handleNoFallDamage(player);
            }
        }

        // This is stored after the checks, so the next tick compares against this tick's input.
        jumpedLastTick = player.field_3913.field_3904;

        // After an air jump this publishes 0, and the fall hook then cancels for players until a
        // landing sets the count back to 1.
        CanDoubleJump.canDoubleJump(jumpCount);
    }

    /**
     * True only when the chest-slot item is field_8833 and class_1770.method_7804 accepts that
     * stack.
     */
    private boolean wearingUsableElytra(class_746 entity) {
        class_1799 chestItemStack = entity.method_6118(class_1304.field_6174);
        return chestItemStack.method_7909() == class_1802.field_8833 && class_1770.method_7804(chestItemStack);
    }

    /**
     * Every one of these conditions must hold for an air jump to be allowed.
     */
    private boolean canJump(class_746 entity) {
        return !wearingUsableElytra(entity)
                && !entity.method_6128() && entity.method_5854() == null && !entity.method_5869()
                && !entity.method_6059(class_1294.field_5902);
    }
}
