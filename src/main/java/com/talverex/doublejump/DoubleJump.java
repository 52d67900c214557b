/*
 * Declares two identifiers in the doublejump namespace; do_doublejump is the channel printed with
 * the client's sent packet.
 */
package com.talverex.doublejump;

import net.minecraft.class_2960;

public class DoubleJump {
    public static final class_2960 C2S_DO_DOUBLEJUMP = new class_2960("doublejump", "do_doublejump");
    public static final class_2960 S2C_PLAY_EFFECTS_PACKET_ID = new class_2960("doublejump", "play_effects");
}
