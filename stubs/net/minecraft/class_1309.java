// Stand-in for Minecraft's LivingEntity, with the Entity members the mod calls.
package net.minecraft;

import java.util.*;

public class class_1309 {
    public double x, y, z, vx, vy, vz;
    public float field_6017, yaw;
    public boolean onGround = true, climbing, fallFlying, submerged;
    public class_1309 vehicle;
    public final class_1799 chest = new class_1799();
    public final Set<class_1294> effects = new HashSet<>();
    public final UUID uuid = UUID.randomUUID();
    public final class_1937 world = new class_1937();

    public boolean method_24828() { return onGround; }
    public boolean method_6101() { return climbing; }
    public boolean method_6128() { return fallFlying; }
    public boolean method_5869() { return submerged; }
    public class_1309 method_5854() { return vehicle; }
    public boolean method_6059(class_1294 effect) { return effects.contains(effect); }
    /**
     * Every slot gives the chest stack here.
     */
    public class_1799 method_6118(class_1304 slot) { return chest; }
    public class_243 method_18798() { return new class_243(vx, vy, vz); }
    public float method_36454() { return yaw; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return new class_2338(); }
    public double method_23322(double scale) { return x + (Math.random() - 0.5) * scale; }
    public double method_23318() { return y + Math.random() * 1.8; }
    public double method_23325(double scale) { return z + (Math.random() - 0.5) * scale; }

    public void method_18799(class_243 velocity) {
        vx = velocity.field_1352;
        vy = velocity.field_1351;
        vz = velocity.field_1350;
    }

    /**
     * Minecraft also adds jump boost and sprint push.
     */
    public void method_6043() {
        vy = 0.42;
    }

    /**
     * Prints the damage, ceil(distance - 3), instead of dealing it, and skips block and jump-boost
     * effects.
     */
    public void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        if (onGround) {
            if (field_6017 > 3) {
                System.out.println("fall damage " + (int) Math.ceil(field_6017 - 3));
            }
            field_6017 = 0;
        } else if (heightDifference < 0) {
            field_6017 -= heightDifference;
        }
    }
}
