// Stand-in for Minecraft 1.20.1: a villager; it takes a player's click for itself (trading, or shaking its head).
package net.minecraft.world.entity.npc;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends PathfinderMob {
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    /**
     * Always SUCCESS, unlike the game's, which sometimes passes the click on.
     */
    @Override public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.SUCCESS; }
}
