// Stand-in for Minecraft's World: prints the sounds and particles it plays.
package net.minecraft;

public class class_1937 {
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound + " volume " + volume);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        System.out.println("particle " + particle);
    }
}
