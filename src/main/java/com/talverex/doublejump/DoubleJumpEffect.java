/*
 * Plays a sound and a burst of five particles around a player, and does so only while the config's
 * particle setting is on. That one check covers both effects, so turning particles off also
 * silences the sound. The volume is the config multiplier divided by 2.5, so the default of 1.0
 * gives 0.4. Each particle gets a small random velocity.
 */
package com.talverex.doublejump;

import com.talverex.doublejump.client.DoubleJumpClient;

import java.util.Random;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class DoubleJumpEffect {
    /**
     * One generator is shared by every call, so it is not created again for each effect.
     */
    private static final Random random = new Random();

    public static void play(final class_1657 player, final class_3414 sound, final class_2394 particleType, final double scale) {
        if (DoubleJumpClient.CONFIG.shouldShowParticles()) {
            final class_1937 world = player.method_37908();

            // Plays sound
            world.method_8396(player, player.method_24515(), sound, class_3419.field_15248, DoubleJumpClient.CONFIG.getVolumeMultiplier() / 2.5f, 1.0f);

            // Creates particle
            for (int i = 0; i < 5; ++i) {
                // nextGaussian is scaled by 0.02, so a draw of 1.5 gives a speed of 0.03 on this
                // axis; the other two axes draw on their own.
                final double velocityX = random.nextGaussian() * 0.02D;
                final double velocityY = random.nextGaussian() * 0.02D;
                final double velocityZ = random.nextGaussian() * 0.02D;
                // scale goes only to the x and z position calls; the y position comes from
                // method_23318 with no argument.
                world.method_8406(particleType, player.method_23322(scale), player.method_23318(), player.method_23325(scale), velocityX, velocityY, velocityZ);
            }
        }
    }
}
