// Stand-in for Minecraft 1.20.1: a living entity with attributes, health, equipment, item use, falling and death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    public float f_20883_, f_20885_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return health <= 0; }
    @Override public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    /**
     * The body is empty here. Vanilla starts the arm swing and, on the server, sends it to the
     * clients watching.
     */
    public void m_21190_(InteractionHand hand) {}

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    /** Hurt posts LivingHurtEvent, whose amount may change; health at zero calls die. */
    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_21224_() || m_213877_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        // Vanilla hurting also covers armour, invulnerability ticks, knockback and
        // LivingAttackEvent, which are all skipped here. So the event amount comes straight off
        // health.
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
        m_21153_(health - event.getAmount());
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        // Non-players are removed at once, while vanilla keeps them for a twenty-tick death
        // animation before removing them.
        if (!(this instanceof Player)) m_146870_();
    }

    @Override public void m_6074_() { m_6469_(m_269291_().genericKill(), Float.MAX_VALUE); }

    /** A fall posts LivingFallEvent first; then each block past three deals the multiplied damage. */
    @Override public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // Jump Boost, which vanilla also subtracts from the distance, is not counted here. For
        // example, distance 7.5 with multiplier 1 gives ceil(4.5) = 5 damage.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        return damage > 0 && m_6469_(source, damage);
    }

    @Override public void m_8119_() {
        super.m_8119_();
        if (!m_20159_()) travel();
        if (m_6117_() && --useItemRemaining <= 0) {
            ItemStack stack = useItem;
            useItem = ItemStack.f_41583_;
            m_21008_(usedHand, stack.m_41720_().m_5922_(stack, m_9236_(), this));
        }
    }

    /** Moves by the motion onto the ground below, with gravity and drag; landing may cause fall damage. */
    protected void travel() {
        Vec3 m = m_20184_();
        double x = m_20185_() + m.f_82479_, y = m_20186_() + m.f_82480_, z = m_20189_() + m.f_82481_;
        boolean landed = m.f_82480_ <= 0 && m_9236_().m_8055_(BlockPos.m_274561_(x, y - 1.0E-3, z)).m_280296_();
        if (landed) y = Math.max(y, Math.floor(y - 1.0E-3) + 1);
        m_6034_(x, y, z);
        m_6853_(landed);
        if (landed) {
            if (f_19789_ > 0) m_142535_(f_19789_, 1.0F, m_269291_().fall());
            f_19789_ = 0;
            m_20334_(m.f_82479_ * 0.6, 0, m.f_82481_ * 0.6);
        } else {
            if (m.f_82480_ < 0) f_19789_ -= (float) m.f_82480_;
            m_20334_(m.f_82479_ * 0.91, m_20068_() ? m.f_82480_ * 0.98 : (m.f_82480_ - 0.08) * 0.98, m.f_82481_ * 0.91);
        }
    }
}
