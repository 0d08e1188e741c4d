// Stand-in for Minecraft 1.20.1: a thrown projectile; it moves by its motion, with gravity unless it has none, and stops for a block in its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Entity {
    private Entity owner;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        owner = shooter;
    }

    public Entity m_19749_() { return owner; }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        Vec3 dir = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy,
                f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy);
        Vec3 push = shooter.m_20184_();
        m_20256_(dir.m_82490_(speed).m_82520_(push.f_82479_, shooter.m_20096_() ? 0 : push.f_82480_, push.f_82481_));
    }

    @Override public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        // Only blocks are tested here; Minecraft's ray also hits entities and posts Forge's
        // projectile impact event.
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, from.m_82549_(m_20184_()), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        m_20219_(m_20182_().m_82549_(m_20184_()));
        // Motion keeps its size here; Minecraft first scales it by 0.99 in air or 0.8 in water.
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.03, 0));
    }

    protected void m_6532_(HitResult result) {}
}
