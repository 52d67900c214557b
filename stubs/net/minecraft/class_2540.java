// Stand-in for Minecraft's PacketByteBuf over a Netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

public class class_2540 {
    final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public void method_10797(UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits());
    }

    public UUID method_10790() {
        return new UUID(buf.readLong(), buf.readLong());
    }
}
