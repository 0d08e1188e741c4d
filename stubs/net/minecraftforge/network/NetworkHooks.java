// Stand-in for Forge 47: the packet that spawns a modded entity on clients; it carries the entity's type, place and motion, and its own spawn data.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class NetworkHooks {
    /**
     * Holds the entity itself; Forge's packet instead writes its ids, UUID, rotation and motion.
     */
    public record SpawnEntity(Entity entity, FriendlyByteBuf data) implements Packet<ClientGamePacketListener> {
        /** What a client does on receipt: the type's factory makes the entity in the client's level, which reads its spawn data. */
        public Entity spawn(Level level) {
            Entity copy = entity.m_6095_().m_20615_(level);
            copy.m_20219_(entity.m_20182_());
            copy.m_20256_(entity.m_20184_());
            if (copy instanceof IEntityAdditionalSpawnData extra) extra.readSpawnData(data);
            level.m_7967_(copy);
            return copy;
        }
    }

    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
        if (entity instanceof IEntityAdditionalSpawnData extra) extra.writeSpawnData(data);
        return new SpawnEntity(entity, data);
    }
}
