// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 implements class_3414 {
    field_15102, field_14549
}
