/*
 * Client tick logic for ODM gear. While the player is airborne, wears the gear and ServerEvents
 * reports a hook, held movement keys push velocity along or across the look direction. Each queued
 * hook-key press runs performHook, which checks for gear, gas and two swords, then ray-casts 50
 * blocks for the nearest living entity in front of any block hit. It records the result locally
 * through ServerEvents and sends it to the server as an ODMActionPacket. The flare keys only send
 * a FlareKeyPacket.
 */
package com.dramefen.client;

import com.dramefen.DrameFen;
import com.dramefen.event.ServerEvents;
import com.dramefen.init.ItemInit;
import com.dramefen.init.KeybindInit;
import com.dramefen.network.FlareKeyPacket;
import com.dramefen.network.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DrameFen.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
class DrameFenClientForgeEvents {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only the END phase runs this once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player != null) {
            ItemStack pants = player.m_6844_(EquipmentSlot.LEGS);
            boolean hasGear = pants.m_150930_(ItemInit.ODM_GEAR.get());
            
            // Swing control applies only in the air; on the ground these keys move the player
            // normally.
            if (hasGear && !player.m_20096_()) {
                // Hook state is looked up in ServerEvents by player UUID, and performHook writes
                // it there on this side too, so the client sees its own hook without waiting for
                // the server.
                boolean isHooked = ServerEvents.isPlayerHooked(player.m_20148_());
                
                if (isHooked) {
                    Vec3 look = player.m_20154_();
                    // Swing control
                    if (mc.f_91066_.f_92089_.m_90857_()) { // Jump
                        // Adds 0.08 of the unit look vector per tick, including its vertical part,
                        // so looking up while holding jump lifts the player.
                        player.m_20256_(player.m_20184_().m_82520_(look.f_82479_ * 0.08, look.f_82480_ * 0.08, look.f_82481_ * 0.08));
                    }
                    if (mc.f_91066_.f_92086_.m_90857_()) { // Left
                        // The look vector turned a quarter turn about the vertical axis points
                        // sideways. Only its X and Z are applied, at 0.12 per tick, so the push
                        // shrinks as the player looks further up or down.
                        Vec3 left = look.m_82524_((float)Math.PI / 2).m_82541_();
                        player.m_20256_(player.m_20184_().m_82520_(left.f_82479_ * 0.12, 0, left.f_82481_ * 0.12));
                    }
                    if (mc.f_91066_.f_92088_.m_90857_()) { // Right
                        Vec3 right = look.m_82524_(-(float)Math.PI / 2).m_82541_();
                        player.m_20256_(player.m_20184_().m_82520_(right.f_82479_ * 0.12, 0, right.f_82481_ * 0.12));
                    }
                }
            }
        }

        while (KeybindInit.LEFT_HOOK.m_90859_()) performHook(0);
        while (KeybindInit.RIGHT_HOOK.m_90859_()) performHook(1);
        // The server loads or unloads the flare gun held in the main hand.
        while (KeyInit.FLARE_LOAD.m_90859_()) PacketHandler.INSTANCE.sendToServer(new FlareKeyPacket(true));
        while (KeyInit.FLARE_UNLOAD.m_90859_()) PacketHandler.INSTANCE.sendToServer(new FlareKeyPacket(false));
    }

    /**
     * type is 0 for the left hook and 1 for the right, matching the key that queued the call; it
     * is passed unchanged to ServerEvents and to the packet.
     */
    private static void performHook(int type) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;

        ItemStack pants = player.m_6844_(EquipmentSlot.LEGS);
        if (!pants.m_150930_(ItemInit.ODM_GEAR.get())) return;
        
        // Gear without a tag counts as empty; gas is only checked here, not spent.
        int gas = pants.m_41782_() ? pants.m_41783_().m_128451_("gas") : 0;
        if (gas <= 0) {
            player.m_5661_(Component.m_237115_("message.dramefen.no_gas"), true);
            return;
        }

        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();
        // Both hands must hold the sword; if either one lacks it, no hook is fired.
        if (!main.m_150930_(ItemInit.ULTRA_HARD_SWORD.get()) || !off.m_150930_(ItemInit.ULTRA_HARD_SWORD.get())) {
            player.m_5661_(Component.m_237113_("§cYou need an Ultra-Hard Steel Blade in BOTH hands!"), true);
            return;
        }

        Vec3 start = player.m_146892_();
        Vec3 dir = player.m_20154_();
        double range = 50.0;
        // The hook reaches at most 50 blocks from the eyes along the look direction.
        Vec3 end = start.m_82549_(dir.m_82490_(range));
        
        // Check for block collision
        net.minecraft.world.phys.HitResult hit = player.m_9236_().m_45547_(new net.minecraft.world.level.ClipContext(start, end, net.minecraft.world.level.ClipContext.Block.COLLIDER, net.minecraft.world.level.ClipContext.Fluid.NONE, player));
        // A block hit ends the ray at the surface. On a miss the far end of the ray is used only
        // as the distance limit for entities.
        Vec3 hitPos = hit.m_6662_() != net.minecraft.world.phys.HitResult.Type.MISS ? hit.m_82450_() : end;
        
        // Check for entity collisions along the path (MUST be LivingEntity)
        net.minecraft.world.phys.AABB aabb = player.m_20191_().m_82369_(dir.m_82490_(range)).m_82400_(1.0);
        // The player's box, stretched along the whole ray and widened by 1, is a coarse filter;
        // only living entities other than the player are kept.
        java.util.List<net.minecraft.world.entity.Entity> entities = player.m_9236_().m_6249_(player, aabb, e -> e instanceof net.minecraft.world.entity.LivingEntity && e != player);
        
        net.minecraft.world.entity.Entity closest = null;
        // Squared distances are compared, so the limit is the squared distance to the block hit,
        // or range squared, 2500, on a miss; an entity behind a wall is not hooked.
        double closestDist = start.m_82557_(hitPos);

        for (net.minecraft.world.entity.Entity e : entities) {
            // Widen the entity hitbox by its pick radius plus 0.5 blocks
            net.minecraft.world.phys.AABB eaabb = e.m_20191_().m_82400_(e.m_6143_() + 0.5);
            // Clipping the ray against the widened box gives the point where the ray enters it, or
            // nothing if it passes by. Example: a block hit at 20 blocks sets a limit of 400, so
            // an entity entered at 15 (225) becomes closest and one at 25 (625) is skipped.
            java.util.Optional<Vec3> eHit = eaabb.m_82371_(start, end);

            if (eHit.isPresent()) {
                double d = start.m_82557_(eHit.get());
                if (d < closestDist) {
                    closestDist = d;
                    closest = e;
                }
            }
        }

        if (closest != null) {
            // An entity hook aims at the middle of the entity's height at its current position,
            // not at the point the ray struck.
            hitPos = closest.m_20182_().m_82520_(0, closest.m_20206_() / 2.0, 0);
        } else if (hit.m_6662_() == net.minecraft.world.phys.HitResult.Type.MISS) {
            // With no entity and no block in range there is no target, so the else branch below
            // runs.
            hitPos = null;
        }

        if (hitPos != null) {
            // Register the hook locally right away
            ServerEvents.registerPlayerHook(player.m_20148_(), hitPos, type);
            // Send network packet to server
            com.dramefen.network.ANCNetwork.CHANNEL.sendToServer(new com.dramefen.network.ODMActionPacket(type, hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_, true));
        } else {
            // The server still receives the hook type, with zero coordinates and the flag false.
            com.dramefen.network.ANCNetwork.CHANNEL.sendToServer(new com.dramefen.network.ODMActionPacket(type, 0, 0, 0, false));
        }
    }

}
