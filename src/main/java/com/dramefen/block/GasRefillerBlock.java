/*
 * A block that stores up to four units of gas in its block state. When used, it either takes in
 * gas items or pours units into ODM gear worn on the legs, where one unit adds 25 to the gear's
 * gas tag. All changes happen on the server, and results appear on the player's action bar.
 */
package com.dramefen.block;

import com.dramefen.init.BlockInit;
import com.dramefen.init.ItemInit;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

public class GasRefillerBlock extends Block {
    /**
     * Stored units, 0 to 4; one unit is worth 25 of the gear's 0 to 100 gas value.
     */
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty GAS =
            net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("gas", 0, 4);

    public GasRefillerBlock(BlockBehaviour.Properties props) {
        super(props);
        // New blocks start empty. GAS is already in the state definition here because the builder
        // override below runs inside the super constructor.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(GAS, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(GAS);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client answers at once; state changes and messages happen only on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        ItemStack held = player.m_21120_(hand);
        int currentGas = state.m_61143_(GAS);

        // 1. Refill Refiller with Gas Flask or Gas Crystal
        if ((held.m_150930_(ItemInit.GAS_FLASK.get()) || held.m_150930_(BlockInit.GAS_CRYSTAL.get())) && currentGas < 4) {
            // Flag 3 notifies neighbours and sends the new state to clients. At 4 units this
            // branch is skipped, so a player holding a flask falls through to refilling worn gear
            // or to the status message.
            level.m_7731_(pos, state.m_61124_(GAS, currentGas + 1), 3);
            // Creative players keep the item.
            if (!player.m_7500_()) held.m_41774_(1);
            level.m_5594_(null, pos, SoundEvents.f_11772_, SoundSource.BLOCKS, 1.0f, 1.0f);
            player.m_5661_(Component.m_237113_("§aGas Station Refilled! (" + (currentGas + 1) + "/4)"), true);
            return InteractionResult.CONSUME;
        }

        // 2. Refill ODM Gear from Station on Legs
        ItemStack pants = player.m_6844_(EquipmentSlot.LEGS);
        if (pants.m_150930_(ItemInit.ODM_GEAR.get())) {
            if (currentGas > 0) {
                // Read from the stack's tag, which is created if absent, so gear with no stored
                // value counts as 0.
                int currentOdmGas = pants.m_41784_().m_128451_("gas");
                if (currentOdmGas >= 100) {
                    player.m_5661_(Component.m_237113_("§aODM Gear is already full!"), true);
                    return InteractionResult.FAIL;
                }
                
                // Calculate how many "bars" we need (each bar is 25%)
                int gasNeeded = (100 - currentOdmGas + 24) / 25;
                // At 30 gas with 2 stored units, both are used and the gear reaches 80. With 4
                // units only 3 are used, the 105 total is capped at 100 and the station keeps 1.
                int gasToUse = Math.min(currentGas, gasNeeded);
                
                pants.m_41784_().m_128405_("gas", Math.min(100, currentOdmGas + gasToUse * 25));
                level.m_7731_(pos, state.m_61124_(GAS, currentGas - gasToUse), 3);
                
                player.m_5661_(Component.m_237113_("§aRefilled " + (gasToUse * 25) + "% gas!"), true);
                level.m_5594_(null, pos, SoundEvents.f_11772_, SoundSource.PLAYERS, 1.0f, 1.0f);
                return InteractionResult.CONSUME;
            } else {
                player.m_5661_(Component.m_237113_("§cGas Station is EMPTY! Use a Gas Flask to refill it."), true);
                return InteractionResult.FAIL;
            }
        }

        // Reached when the held item cannot refill the station and no ODM gear is worn; only the
        // stored amount is reported.
        player.m_5661_(Component.m_237113_("§eGas level: " + currentGas + "/4"), true);
        return InteractionResult.SUCCESS;
    }
}
