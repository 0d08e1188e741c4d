/*
 * Turns a player or villager into a randomly chosen titan. A player can use it on themselves by
 * holding use, or on another player or villager by clicking them. Both paths lead to
 * transformIntoTitan, which works only on a ServerLevel: it strikes lightning at the target,
 * spawns the titan at the target's position and facing, puts a targeted player into spectator mode
 * riding it with a persistent flag, and removes a targeted villager.
 */
package com.dramefen.item;

import com.dramefen.entity.TitanEntity;
import com.dramefen.init.EntityInit;

import java.util.List;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class SpinalFluidSyringeItem extends Item {

    public SpinalFluidSyringeItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 40; // 持续使用时间：40 ticks（2秒）
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW; // 使用拉弓动画
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Starts the hold on the used hand; the transformation itself waits until m_5922_ runs.
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entityLiving) {
        // Only the server side acts, and only when the user is a Player; any other case returns
        // the stack untouched.
        if (!level.f_46443_ && entityLiving instanceof Player player) {
            // Read before the player is turned into a spectator.
            boolean creative = player.m_7500_();
            // The user is both target and spectating player, so they end up riding their own
            // titan.
            transformIntoTitan(level, player, player);
            // 扣除物品（创造模式不扣除）
            if (!creative) {
                stack.m_41774_(1);
            }
        }
        return stack; // 返回修改后的物品堆
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Any other target falls through to PASS, so mobs other than villagers are not affected.
        if (target instanceof Player || target instanceof Villager) {
            if (!player.m_9236_().f_46443_) {
                // For a villager the spectator argument is null, so only the spectator and riding
                // step inside transformIntoTitan is skipped.
                transformIntoTitan(player.m_9236_(), target, target instanceof Player ? (Player) target : null);
                // 扣除物品（创造模式不扣除）
                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }
            }
            // The client takes the click too, so it does not go on to use the syringe on its user.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    private void transformIntoTitan(Level level, LivingEntity target, Player playerToSpectate) {
        // Callers already check the server side; this cast gives the ServerLevel needed for
        // creating and adding entities.
        if (!(level instanceof ServerLevel serverLevel)) return;

        // 生成闪电效果
        LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
        // Entity creation may return null; the lightning is then skipped but the titan is still
        // attempted.
        if (lightning != null) {
            lightning.m_20219_(target.m_20182_());
            lightning.m_20874_(true);
            serverLevel.m_7967_(lightning);
        }

        // 生成随机巨人
        List<EntityType<? extends TitanEntity>> titanTypes = List.of(
                EntityInit.TITAN.get(),
                EntityInit.JUMPING_TITAN.get(),
                EntityInit.BOULDER_TITAN.get(),
                EntityInit.OPEN_ARMS_TITAN.get(),
                EntityInit.CRAWLER_TITAN.get(),
                EntityInit.RUNNER_TITAN.get(),
                EntityInit.ACROBAT_TITAN.get(),
                EntityInit.BIG_HEAD_TITAN.get(),
                EntityInit.SKINNY_TITAN.get()
        );
        // Each of the nine types has an equal chance: nextInt(9) yields 0 to 8, so for example 4
        // picks CRAWLER_TITAN.
        EntityType<? extends TitanEntity> titanType = titanTypes.get(new Random().nextInt(titanTypes.size()));
        TitanEntity titan = titanType.m_20615_(serverLevel);
        // If creation fails, only the lightning happens: the player keeps their mode and a
        // villager stays, though the caller still uses up the item.
        if (titan != null) {
            titan.m_7678_(
                    target.m_20185_(),
                    target.m_20186_(),
                    target.m_20189_(),
                    target.m_146908_(),
                    target.m_146909_()
            );
            serverLevel.m_7967_(titan);

            // 如果是玩家，切换为旁观模式并骑乘巨人
            if (playerToSpectate instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_143403_(GameType.SPECTATOR);
                serverPlayer.m_7998_(titan, true); // 强制骑乘巨人
                // The is_titan_spectator flag in persistent data lets the spectator state be
                // recognised later.
                serverPlayer.getPersistentData().m_128379_("is_titan_spectator", true);
            }

            // 移除村民实体
            if (target instanceof Villager) {
                // The villager is removed only after the titan has been added, so it appears to be
                // replaced.
                target.m_146870_();
            }
        }
    }
}
