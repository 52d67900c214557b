package com.talverex.doublejump;

import net.minecraft.class_746;

/**
 * Called on landing and after each air jump; resets the fall distance, so that fall brings no damage.
 */
public class FallDamageHandler {
    public static void handleNoFallDamage(class_746 entity) {
        entity.field_6017 = 0;
    }
}
