// Stand-in for Minecraft's client main: the start; one tick a line of input.
package net.minecraft.client.main;

import com.talverex.doublejump.client.DoubleJumpClient;
import com.talverex.doublejump.config.ModMenuIntegration;
import java.util.Scanner;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        // Calls the entrypoint directly; Fabric Loader finds it through mod metadata.
        new DoubleJumpClient().onInitializeClient();
        class_746 player = new class_746();
        player.vz = 0.3;
        class_437 screen = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String line = in.nextLine();
            if (line.equals("menu")) {
                System.out.println(screen = new ModMenuIntegration().getModConfigScreenFactory().create(screen));
            } else {
                player.field_3913.field_3904 = line.equals("jump");
                player.method_6007();
                System.out.printf("height %.3f, vertical speed %.3f, forward speed %.3f%n", player.y, player.vy, player.vz);
            }
        }
    }
}
