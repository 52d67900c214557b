/*
 * Holds the remaining air-jump count that the tick mixin publishes, which the fall hook reads; 0
 * cancels the fall.
 */
package com.talverex.doublejump.client;

public class CanDoubleJump {
    public static volatile int nofall = 1;

    public static int canDoubleJump(int count) {
        nofall = count;
        return nofall;
    }
}
