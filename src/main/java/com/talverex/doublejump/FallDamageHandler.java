package com.talverex.doublejump;

import net.minecraft.class_746;

/**
 * Called on landing and after each air jump, but the body is empty, so those calls have no effect.
 */
public class FallDamageHandler {
    // Currently does nothing
    public static void handleNoFallDamage(class_746 entity) {
    }
}
