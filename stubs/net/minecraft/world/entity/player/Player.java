// Stand-in for Minecraft 1.20.1: a player with an inventory, a game mode and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final String name;
    protected final Inventory f_36093_ = new Inventory();
    protected GameType gameMode = GameType.SURVIVAL;
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    @Override public Component m_7755_() { return Component.m_237113_(name); }
    public Inventory m_150109_() { return f_36093_; }
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    @Override public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
    @Override public float m_20192_() { return 1.62F; }

    /**
     * The actionBar flag is ignored.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) return f_36093_.m_36056_();
        return slot == EquipmentSlot.OFFHAND ? f_36093_.f_35976_[0] : f_36093_.f_35975_[slot.m_20749_()];
    }

    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) f_36093_.f_35974_[f_36093_.f_35977_] = stack;
        else if (slot == EquipmentSlot.OFFHAND) f_36093_.f_35976_[0] = stack;
        else f_36093_.f_35975_[slot.m_20749_()] = stack;
    }

    /** Drops the stack at the player as an item entity. */
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        // Unlike Minecraft, an empty stack is still dropped here, and the item gets no throw
        // motion or pickup delay.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    /** An attack: the attack damage attribute plus the held sword's, dealt as this player's attack. */
    public void m_5706_(Entity target) {
        // Only the attribute and the sword count here; Minecraft's attack also posts Forge's
        // attack event and applies cooldown, criticals, enchantments and knockback.
        float damage = (float) m_21133_(Attributes.f_22281_);
        if (m_21205_().m_41720_() instanceof SwordItem sword) damage += sword.m_43299_();
        target.m_6469_(m_269291_().m_269075_(this), damage);
    }

    /** Forge posts a player tick before and after the player's own tick. */
    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
