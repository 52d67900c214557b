/*
 * Registers the AutoConfig config and loads it in a static initializer, so CONFIG is filled as
 * soon as this class loads, before any code reads it. Client start-up then registers a receiver
 * for the effects packet.
 */
package com.talverex.doublejump.client;

import com.talverex.doublejump.DoubleJump;
import com.talverex.doublejump.config.DoubleJumpConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class DoubleJumpClient implements ClientModInitializer {
    public static final DoubleJumpConfig CONFIG;

    static {
        // Registration must come before getConfigHolder, because the holder lookup depends on it.
        AutoConfig.register(DoubleJumpConfig.class, GsonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(DoubleJumpConfig.class).getConfig();
    }

    @Override
    public void onInitializeClient() {
        // Receives the effects packet; the handler does nothing with it
        ClientPlayNetworking.registerGlobalReceiver(DoubleJump.S2C_PLAY_EFFECTS_PACKET_ID, (client, handler, buf, responseSender) -> {
        });
    }
}
