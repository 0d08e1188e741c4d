/*
 * Forge event handlers for the mod's gameplay, plus a static per-player store of up to two grapple
 * anchors. Titan deaths award advancements and count kills in the player's persistent data. Item
 * and entity clicks turn an empty cylinder into a gas flask and route the syringe onto villagers.
 * Damage, fall and dismount events apply the sword and gear effects and keep a player inside a
 * living titan. Anchors enter through registerPlayerHook and are used by the end-phase player
 * tick, which pulls the player toward them, drops them on arrival or when out of range, and draws
 * rope particles.
 */
package com.dramefen.event;

import com.dramefen.entity.TitanEntity;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dramefen", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerEvents {

    @SubscribeEvent
    public static void onTitanKill(LivingDeathEvent event) {
        if (event.getEntity() instanceof TitanEntity) {
            // Only a server player credited as the attacker counts; titan deaths from any other
            // source are not tallied.
            if (event.getSource().m_7639_() instanceof ServerPlayer player) {
                // Award the slayer advancement
                Advancement slayerAdv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("dramefen:slayer"));
                if (slayerAdv != null) {
                    player.m_8960_().m_135988_(slayerAdv, "kill");
                }
                
                // track titan kills for mega_slayer
                int kills = player.getPersistentData().m_128451_("titan_kills") + 1;
                player.getPersistentData().m_128405_("titan_kills", kills);
                if (kills >= 10) {
                    Advancement megaAdv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("dramefen:mega_slayer"));
                    if (megaAdv != null) {
                        player.m_8960_().m_135988_(megaAdv, "kill");
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        net.minecraft.world.item.ItemStack item = event.getItemStack();

        // One crystal is taken from the first inventory slot that holds one. The cylinder in hand
        // is consumed only when a crystal was found. The new flask goes into the inventory, or is
        // dropped when the inventory has no room. Cancelling keeps the cylinder's own use from
        // running.
        if (item.m_41720_() == com.dramefen.init.ItemInit.EMPTY_GAS_CYLINDER.get()) {
            // Check if player has a Gas Crystal in their inventory
            boolean hasCrystal = false;
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                if (player.m_150109_().m_8020_(i).m_41720_() == com.dramefen.init.BlockInit.GAS_CRYSTAL.get()) {
                    player.m_150109_().m_8020_(i).m_41774_(1);
                    hasCrystal = true;
                    break;
                }
            }

            if (hasCrystal) {
                item.m_41774_(1); // Consume empty cylinder
                // Give a Gas Flask
                net.minecraft.world.item.ItemStack full = new net.minecraft.world.item.ItemStack(com.dramefen.init.ItemInit.GAS_FLASK.get());
                if (!player.m_150109_().m_36054_(full)) {
                    player.m_36176_(full, false);
                }
                player.m_5496_(net.minecraft.sounds.SoundEvents.f_11771_, 1.0F, 1.0F);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityInteract(net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract event) {
        // The syringe acts before a villager's own interaction, which would otherwise take the click.
        net.minecraft.world.item.ItemStack item = event.getItemStack();
        if (item.m_41720_() instanceof com.dramefen.item.SpinalFluidSyringeItem syringe && event.getTarget() instanceof net.minecraft.world.entity.npc.Villager villager) {
            // Whatever the syringe's own interaction returns becomes the result reported for the
            // click.
            event.setCancellationResult(syringe.m_6880_(item, event.getEntity(), villager, event.getHand()));
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onDismount(net.minecraftforge.event.entity.EntityMountEvent event) {
        // A player cannot leave a titan that is still alive while m_5833_ holds for that player;
        // once the titan is dead, the dismount goes ahead.
        if (event.isDismounting() && event.getEntityBeingMounted() instanceof TitanEntity && event.getEntityMounting() instanceof Player player) {
            if (event.getEntityBeingMounted().m_6084_() && player.m_5833_()) {
                event.setCanceled(true);
            }
        }
    }

    // ODM Grapple Physics
    private static final java.util.Map<java.util.UUID, Vec3[]> PLAYER_HOOKS = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * A player counts as hooked when an entry exists and at least one of its two slots is set; a
     * removed entry reads as not hooked.
     */
    public static boolean isPlayerHooked(java.util.UUID playerId) {
        Vec3[] hooks = PLAYER_HOOKS.get(playerId);
        return hooks != null && (hooks[0] != null || hooks[1] != null);
    }

    public static void registerPlayerHook(java.util.UUID playerId, Vec3 anchor, int slot) {
        // The two-slot array is created on first use. slot must be 0 or 1, or the array store
        // throws ArrayIndexOutOfBoundsException. Registering the same slot again replaces that
        // anchor.
        Vec3[] hooks = PLAYER_HOOKS.computeIfAbsent(playerId, k -> new Vec3[2]);
        hooks[slot] = anchor;
    }

    public static void clearPlayerHooks(java.util.UUID playerId) {
        // Drops both anchors at once by removing the whole entry.
        PLAYER_HOOKS.remove(playerId);
    }

    @SubscribeEvent
    public static void onPlayerDamage(net.minecraftforge.event.entity.living.LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            if (player.m_9236_().f_46443_) return;

            net.minecraft.world.item.ItemStack main = player.m_21205_();
            net.minecraft.world.item.ItemStack off = player.m_21206_();

            if (main.m_150930_(com.dramefen.init.ItemInit.ULTRA_HARD_SWORD.get()) && 
                off.m_150930_(com.dramefen.init.ItemInit.ULTRA_HARD_SWORD.get())) {
                
                // Double damage
                event.setAmount(event.getAmount() * 2.0f);

                // Drain off-hand durability
                off.m_41622_(1, player, p -> p.m_21190_(net.minecraft.world.InteractionHand.OFF_HAND));

                // Particle effect
                if (player.m_9236_() instanceof net.minecraft.server.level.ServerLevel sl) {
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123766_, 
                        event.getEntity().m_20185_(), 
                        event.getEntity().m_20186_() + event.getEntity().m_20206_()/2.0f, 
                        event.getEntity().m_20189_(), 3, 0.5, 0.5, 0.5, 0.0);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // With the gear in the legs slot, 10 blocks come off the fall distance, never going below
        // zero, and the damage multiplier is set to 0.2. Example: a 25-block fall counts as 15
        // blocks at multiplier 0.2.
        if (event.getEntity() instanceof Player player) {
            net.minecraft.world.item.ItemStack legs = player.m_6844_(net.minecraft.world.entity.EquipmentSlot.LEGS);
            if (legs.m_150930_(com.dramefen.init.ItemInit.ODM_GEAR.get())) {
                // Reduce fall damage significantly
                event.setDistance(Math.max(0.0f, event.getDistance() - 10.0f));
                event.setDamageMultiplier(0.2f);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Acts once per tick, in the end phase. An anchor more than 3 and at most 50 blocks away
        // adds its unit direction to the pull. An anchor within 3 blocks marks arrival. One beyond
        // 50 is cleared from its slot.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        java.util.UUID uuid = player.m_20148_();

        Vec3[] hooks = PLAYER_HOOKS.get(uuid);
        if (hooks != null) {
            Vec3 pull = Vec3.f_82478_;
            int count = 0;
            boolean reachedTarget = false;

            for (int i = 0; i < hooks.length; i++) {
                Vec3 anchor = hooks[i];
                if (anchor != null) {
                    Vec3 dir = anchor.m_82546_(player.m_20182_());
                    double dist = dir.m_82553_();
                    if (dist > 3.0 && dist <= 50.0) {
                        pull = pull.m_82549_(dir.m_82541_());
                        count++;
                    } else if (dist <= 3.0) {
                        reachedTarget = true;
                    } else {
                        // Hook out of range (too far)
                        hooks[i] = null;
                    }
                }
            }

            // Reaching any anchor clears both of them, even if the other would still be pulling.
            if (reachedTarget) {
                clearPlayerHooks(uuid);
            } else if (count > 0) {
                // Apply pull
                pull = pull.m_82490_(1.0 / count).m_82490_(0.24);
                
                // Constant upward lift
                pull = pull.m_82520_(0, 0.08, 0); 

                Vec3 motion = player.m_20184_().m_82549_(pull);
                double maxSpeed = 1.35; 
                // Caps the speed at 1.35 by rescaling the vector, comparing squared lengths so no
                // square root is needed.
                if (motion.m_82556_() > (maxSpeed * maxSpeed)) {
                    motion = motion.m_82541_().m_82490_(maxSpeed);
                }

                // Velocity is set on both sides, since the server's motion marked as changed is sent
                // to the client. The server also zeroes fall distance.
                player.m_20256_(motion);
                if (!player.m_9236_().f_46443_) {
                    player.f_19812_ = true;
                    player.f_19789_ = 0.0f; // Prevent fall damage while hooked
                }

                // Visual effect: smoke behind the player + rope particles to each hook
                if (player.m_9236_() instanceof net.minecraft.server.level.ServerLevel sl) {
                    Vec3 look = player.m_20154_();
                    sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123796_, 
                        player.m_20185_() - look.f_82479_ * 0.5, player.m_20186_() + 0.8, player.m_20189_() - look.f_82481_ * 0.5, 
                        4, 0.15, 0.15, 0.15, 0.01);

                    for (int i = 0; i < hooks.length; i++) {
                        if (hooks[i] != null) {
                            Vec3 start = player.m_20182_().m_82520_(0, 0.8, 0); // Belt height
                            Vec3 end = hooks[i];
                            Vec3 ropeDir = end.m_82546_(start);
                            double ropeLen = ropeDir.m_82553_();
                            // Places a rope particle every 1.5 blocks, from 1 block out up to the
                            // anchor. Anchors are at most 50 blocks away, so each rope uses at
                            // most 33 particles per tick.
                            for (double d = 1.0; d < ropeLen; d += 1.5) {
                                Vec3 pPos = start.m_82549_(ropeDir.m_82541_().m_82490_(d));
                                sl.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123797_, pPos.f_82479_, pPos.f_82480_, pPos.f_82481_, 1, 0, 0, 0, 0);
                            }
                        }
                    }
                }
            } else {
                // No longer hooked
                if (hooks[0] == null && hooks[1] == null) {
                    clearPlayerHooks(uuid);
                }
            }
        }
    }
}
