// Stand-in for Fabric API's client networking: no server runs here, so none is received and send prints the packet.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.*;

public class ClientPlayNetworking {
    public interface PlayChannelHandler {
        void receive(Object client, Object handler, class_2540 buf, Object responseSender);
    }

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
    }

    public static void send(class_2960 id, class_2540 buf) {
        System.out.println("packet " + id + " " + buf.method_10790());
    }
}
