/*
 * Builds the operator-only /anc command tree, which has two branches. The family branch stores a
 * lowercased family name in the player's persistent data, resets and possibly re-adds a fixed-UUID
 * movement speed bonus, then sends chat feedback, plays a sound and grants advancements. The
 * gamerules branch sets or queries a boolean game rule through small helpers. register must be
 * handed the server's dispatcher for any of this to be reachable.
 */
package com.dramefen.command;

import com.dramefen.DrameFen;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameRules;

public class CommandInit {

    // Фиксированный UUID для модификатора скорости Аккермана,
    // чтобы не создавать дубли при повторных вызовах
    public static final UUID ACKERMAN_SPEED_UUID =
            UUID.fromString("11111111-2222-3333-4444-555555555555");

    /**
     * Both branches hang off one root literal, so the permission check on the root covers every
     * subcommand.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        // Permission level 2 is required, so only operators can see or run /anc.
        LiteralArgumentBuilder<CommandSourceStack> root =
                Commands.m_82127_("anc").requires(cs -> cs.m_6761_(2));

        // /anc family <ackerman|reiss|fritz|none> <player>
        // /anc family <ackerman|reiss|fritz|none>   (для себя)
        root.then(
                Commands.m_82127_("family")
                        .then(Commands.m_82129_("fam", StringArgumentType.string())
                                .suggests((ctx, builder) ->
                                        SharedSuggestionProvider.m_82967_(
                                                new String[]{"ackerman", "reiss", "fritz", "none"}, builder))
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .executes(ctx -> setFamily(
                                                ctx.getSource(),
                                                StringArgumentType.getString(ctx, "fam"),
                                                EntityArgument.m_91474_(ctx, "player")
                                        ))
                                )
                                .executes(ctx -> setFamily(
                                        ctx.getSource(),
                                        StringArgumentType.getString(ctx, "fam"),
                                        ctx.getSource().m_81375_()
                                ))
                        )
        );

        // /anc gamerules <rule> [value]
        root.then(Commands.m_82127_("gamerules")
                .then(buildGameruleNode("titansNaturalSpawn", DrameFen.TITANS_NATURAL_SPAWN)));

        dispatcher.register(root);
    }

// Хелпер — строит ветку правила
    private static LiteralArgumentBuilder<CommandSourceStack> buildGameruleNode(
            String name, GameRules.Key<GameRules.BooleanValue> key) {
        // The gamerules node takes a literal true or false to set the rule, or no argument to
        // query it. For example, "/anc gamerules titansNaturalSpawn false" sets the rule, and
        // "/anc gamerules titansNaturalSpawn" reports its current value.
        return Commands.m_82127_(name)
                .then(Commands.m_82127_("true")
                        .executes(ctx -> setRule(ctx.getSource(), key, true)))
                .then(Commands.m_82127_("false")
                        .executes(ctx -> setRule(ctx.getSource(), key, false)))
                .executes(ctx -> queryRule(ctx.getSource(), key)); // без аргумента — запрос
    }

    private static int setRule(CommandSourceStack source,
                               GameRules.Key<GameRules.BooleanValue> key, boolean value) {
        // Passing the server to the setter lets the rule's change callback run, as the vanilla
        // /gamerule command does.
        source.m_81377_().m_129900_().m_46170_(key).m_46246_(value, source.m_81377_());
        // The true flag also broadcasts the change to other operators, while queryRule passes
        // false and replies only to the caller.
        source.m_288197_(() -> Component.m_237113_(key.m_46328_() + " is now " + value), true);
        return 1;
    }

    private static int queryRule(CommandSourceStack source,
                                 GameRules.Key<GameRules.BooleanValue> key) {
        boolean val = source.m_81377_().m_129900_().m_46207_(key);
        source.m_288197_(() -> Component.m_237113_(key.m_46328_() + " = " + val), false);
        return 1;
    }

    /**
     * Any string is accepted, since the four names are only suggestions. It is stored lowercased,
     * and "none" or an unknown name just clears the speed bonus and grants no advancement. The
     * method always returns 1, the success count Brigadier expects.
     */
    public static int setFamily(CommandSourceStack source, String family, ServerPlayer player) {
        // записываем тег (в нижнем регистре для единообразия)
        player.getPersistentData().m_128359_("DrameFen:Family", family.toLowerCase());

        // применяем модификаторы
        AttributeInstance speedAttr = player.m_21051_(Attributes.f_22279_);
        // The attribute lookup can return null, so the modifier is only touched when the player
        // actually has movement speed.
        if (speedAttr != null) {
            // Removing by the fixed UUID first keeps repeated calls from stacking the bonus and
            // drops it when the family changes away from ackerman.
            speedAttr.m_22120_(ACKERMAN_SPEED_UUID); // убираем старый всегда
            if (family.equalsIgnoreCase("ackerman")) {
                // ADDITION adds 0.05 to the base value, so a default player speed of 0.1 becomes
                // 0.15, which is 50% faster.
                speedAttr.m_22125_(new AttributeModifier(
                        ACKERMAN_SPEED_UUID,
                        "Ackerman Speed",
                        0.05,
                        AttributeModifier.Operation.ADDITION // ADDITION = +0.05, не умножение
                ));
            }
        }

        // косметика для игрока
        source.m_288197_(() -> Component.m_237113_("Set family of " + player.m_7755_().getString() + " to " + family), true);

        // The key is built from the lowercased name, e.g. "family.dramefen.ackerman". A name
        // without a lang entry shows the raw key.
        Component famName = Component.m_237115_("family.dramefen." + family.toLowerCase());
        // The family name goes into a separate component and is copied before it is styled aqua
        // and bold, so the gold style of the prefix does not carry over to it.
        player.m_5661_(
                Component.m_237115_("message.dramefen.family_assigned")
                        .m_130940_(ChatFormatting.GOLD)
                        .m_130946_(" ")
                        .m_7220_(famName.m_6881_().m_130944_(ChatFormatting.AQUA, ChatFormatting.BOLD)),
                false
        );
        // A null player argument means the sound is sent to everyone nearby, including the target
        // player.
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12275_, SoundSource.PLAYERS, 1f, 1f);

        // Ackerman gets its own advancement, while fritz and reiss share the royal_blood
        // advancement plus an extra yellow bold message.
        if (family.equalsIgnoreCase("ackerman")) {
            grantAdvancement(player, "dramefen:ackerman");
        } else if (family.equalsIgnoreCase("fritz") || family.equalsIgnoreCase("reiss")) {
            grantAdvancement(player, "dramefen:royal_blood");

            player.m_5661_(Component.m_237115_("message.dramefen.royal_blood")
                    .m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD), false);

        } else {
            if (family.equalsIgnoreCase("fritz") || family.equalsIgnoreCase("reiss")) {
                player.m_5661_(Component.m_237115_("message.dramefen.royal_blood"), false);
            }
        }

        return 1;
    }
    /**
     * An unknown id makes the lookup return null and the method does nothing. An advancement that
     * is already done is skipped.
     */
    public static void grantAdvancement(ServerPlayer player, String id) {
        Advancement adv = player.f_8924_.m_129889_()
                .m_136041_(new ResourceLocation(id));
        if (adv != null) {
            AdvancementProgress progress = player.m_8960_().m_135996_(adv);
            if (!progress.m_8193_()) {
                // Each criterion the progress object lists is awarded with its own call on the
                // player's advancement tracker.
                for (String crit : progress.m_8219_()) {
                    player.m_8960_().m_135988_(adv, crit);
                }
            }
        }
    }
}
