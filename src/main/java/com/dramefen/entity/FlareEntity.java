/*
 * A coloured flare projectile with no gravity that drifts, slows down and leaves particle trails
 * until it expires. Its colour string is carried to clients in the extra spawn data and is written
 * to and read from the entity's saved tag. On the server, each tick spawns grey smoke plus dust
 * tinted by the colour, scales the motion down by 0.995, and removes the flare after 1380 ticks.
 * Hitting a block zeroes its motion.
 */
package com.dramefen.entity;

import com.dramefen.init.EntityInit;
import com.dramefen.item.FlareGunItem;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3f;

public class FlareEntity extends ThrowableProjectile implements ItemSupplier, IEntityAdditionalSpawnData {
    public String color;
    /**
     * Counts ticks since spawn. It is not saved, so a reloaded flare starts its lifetime over.
     */
    private int life = 0;

    /**
     * Used by the entity type factory; the colour stays null until the spawn data or a saved tag
     * sets it.
     */
    public FlareEntity(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    public FlareEntity(Level level, LivingEntity shooter, String color) {
        super(EntityInit.FLARE.get(), shooter, level);
        this.color = color;
    }

    /**
     * No synced data entries are defined, because the colour travels in the spawn data instead.
     */
    @Override protected void m_8097_() {}

    // The colour reaches clients with the spawn packet and is kept when the world is saved.
    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // A presence flag is written before the string so a null colour survives the round trip.
        // readSpawnData reads the same fields in the same order.
        buffer.writeBoolean(color != null);
        if (color != null) buffer.m_130070_(color);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf buffer) {
        if (buffer.readBoolean()) color = buffer.m_130277_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (color != null) tag.m_128359_("color", color);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("color")) color = tag.m_128461_("color");
    }

    @Override
    public ItemStack m_7846_() {
        // A null colour falls back to the black cartridge for the rendered item, although the
        // particle code treats null as white.
        return new ItemStack(FlareGunItem.getCartridgeForColor(color != null ? color : "black"));
    }

    @Override
    public boolean m_20068_() { return true; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        life++;
        // 1380 ticks is 69 seconds at 20 ticks per second.
        if (life > 1380) { m_146870_(); return; }

        // Speed decays by 0.5% each tick. After 100 ticks it is about 0.995^100 ≈ 0.61 of the
        // starting speed.
        m_20256_(m_20184_().m_82490_(0.995));

        // Particles are only spawned on the server, and sendParticles forwards them to nearby
        // clients.
        if (!m_9236_().f_46443_) {
            ServerLevel sl = (ServerLevel) m_9236_();

            // серый дым — всегда, любой цвет
            sl.m_8767_(ParticleTypes.f_123777_, m_20185_(), m_20186_(), m_20189_(),
                    20, 0.4, 0.4, 0.4, 0.05);

            // цветной DUST
            float r = 1.0f, g = 1.0f, b = 1.0f; // по умолчанию белый

            // A null or unrecognised colour keeps the white default. Black uses 0.1 rather than 0
            // in each channel.
            if ("black".equals(color)) { r=0.1f; g=0.1f; b=0.1f; }
            if ("red".equals(color))   { r=1.0f; g=0.0f; b=0.0f; }
            if ("pink".equals(color))  { r=1.0f; g=0.4f; b=0.7f; }
            if ("blue".equals(color))  { r=0.0f; g=0.0f; b=1.0f; }
            if ("green".equals(color)) { r=0.0f; g=1.0f; b=0.0f; }

            sl.m_8767_(new DustParticleOptions(new Vector3f(r, g, b), 3.0f),
                    m_20185_(), m_20186_(), m_20189_(),
                    30, 0.5, 0.5, 0.5, 0.1);
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Only block hits stop the flare, which then hangs in place until its lifetime ends. Other
        // hits leave its motion unchanged.
        if (result.m_6662_() == HitResult.Type.BLOCK)
            m_20334_(0.0, 0.0, 0.0);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The Forge spawning packet is what carries writeSpawnData to clients, so without it the
        // colour would stay null there.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
