// Stand-in for Fabric API's client networking: no server runs here, so send prints the packet.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.*;

public class ClientPlayNetworking {
    static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public interface PlayChannelHandler {
        void receive(Object client, Object handler, class_2540 buf, Object responseSender);
    }

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        RECEIVERS.put(id, handler);
    }

    public static void send(class_2960 id, class_2540 buf) {
        System.out.println("packet " + id + " " + buf.method_10790());
    }
}
