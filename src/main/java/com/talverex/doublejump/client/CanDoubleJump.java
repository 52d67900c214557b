package com.talverex.doublejump.client;

/**
 * Static state shared with MixinNoFallDamage, where a value of 0 cancels the fall handling.
 */
public class CanDoubleJump {
    public static int nofall = 0;

    /**
     * Stores the argument and returns it unchanged.
     */
    public static int canDoubleJump(int ing) {
        nofall = ing;
        return nofall;
    }
}
