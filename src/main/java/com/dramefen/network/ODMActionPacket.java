/*
 * Carries an ODM gear grapple action from the client to the server: an action code, a target point
 * and whether it hit. encode and decode must keep the same field order: an int, three doubles,
 * then a boolean. On the server, handle checks the sender's leg-slot item and its gas before
 * registering a hook with ServerEvents.
 */
package com.dramefen.network;

import com.dramefen.event.ServerEvents;
import com.dramefen.init.ItemInit;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class ODMActionPacket {
    private final int actionType;
    private final double x, y, z;
    private final boolean hit;

    public ODMActionPacket(int actionType, double x, double y, double z, boolean hit) {
        this.actionType = actionType;
        this.x = x; this.y = y; this.z = z;
        this.hit = hit;
    }

    public static void encode(ODMActionPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.actionType);
        buf.writeDouble(msg.x);
        buf.writeDouble(msg.y);
        buf.writeDouble(msg.z);
        buf.writeBoolean(msg.hit);
    }

    /**
     * Reads in exactly the order encode writes; any change to one must be mirrored in the other.
     */
    public static ODMActionPacket decode(FriendlyByteBuf buf) {
        return new ODMActionPacket(
                buf.readInt(), buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readBoolean()
        );
    }

    public static void handle(ODMActionPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The checks and world changes run later on the server's main thread; the lambda reads the
        // sender from the same context.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            // NaN or infinite coordinates are dropped before they can reach a Vec3 or the hook.
            if (!Double.isFinite(msg.x) || !Double.isFinite(msg.y) || !Double.isFinite(msg.z)) return;

            ItemStack pants = player.m_6844_(EquipmentSlot.LEGS);
            if (!pants.m_150930_(ItemInit.ODM_GEAR.get())) return;
            // A stack without a tag counts as 0 gas, so it is refused just like an empty tank.
            int gas = pants.m_41782_() ? pants.m_41783_().m_128451_("gas") : 0;
            if (gas <= 0) return;

            // 只有命中才执行挂钩和扣气
            if (msg.hit) {
                // Each hit costs 2 gas, floored at 0: with 1 gas left the hook still fires and gas
                // becomes 0.
                pants.m_41784_().m_128405_("gas", Math.max(0, gas - 2));
                ServerEvents.registerPlayerHook(player.m_20148_(), new Vec3(msg.x, msg.y, msg.z), msg.actionType);
                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11685_, SoundSource.PLAYERS, 1.0f, 1.2f);
            }
            // 此音效无论是否命中都播放
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11847_, SoundSource.PLAYERS, 1.5f, 1.2f);
        });
        // This is marked handled right away, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
