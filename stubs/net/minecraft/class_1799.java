// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public class_1802 item;
    public int damage;

    public class_1802 method_7909() {
        return item;
    }
}
