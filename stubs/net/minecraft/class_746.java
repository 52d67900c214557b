// Stand-in for Minecraft's ClientPlayerEntity: one physics step a tick over flat ground at y = 0.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_744 field_3913 = new class_744();

    public void method_6007() {
        if (field_3913.field_3904 && onGround) {
            method_6043();
        }
        double heightDifference = Math.max(y + vy, 0) - y;
        x += vx;
        y += heightDifference;
        z += vz;
        onGround = y == 0;
        vy = onGround ? 0 : (vy - 0.08) * 0.98;
        method_5623(heightDifference, onGround, null, null);
    }
}
