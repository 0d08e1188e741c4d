/*
 * A hostile giant that hunts players and villagers, can pull a player into itself as a rider, and
 * takes damage only from a nape strike. Spawning needs the mod's game rule, a non-peaceful
 * difficulty and a height of at least 50. The attack override and the per-tick update share the
 * cooldown and wind-up counters: a successful grab roll starts a 15-tick wind-up, and the tick
 * finishes the grab once it runs out. While anything rides it, the server pins riders inside the
 * body and damages living ones every 20 ticks. On death a player passenger is killed and all
 * riders are released.
 */
package com.dramefen.entity;

import com.dramefen.DrameFen;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TitanEntity extends Monster {
    
    /**
     * Rejects the spawn when the mod's game rule is off or the difficulty is peaceful. Otherwise
     * the y coordinate must be at least 50 and the level's second check on the same position must
     * pass. For example, y 49 fails whatever the other checks say.
     */
    public static boolean checkTitanSpawnRules(EntityType<? extends TitanEntity> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        if (!level.m_6018_().m_46469_().m_46207_(DrameFen.TITANS_NATURAL_SPAWN)) {
            return false;
        }
        if (level.m_46791_() == Difficulty.PEACEFUL) return false;
        return pos.m_123342_() >= 50 && level.m_6018_().m_45527_(pos);
    }

    /**
     * Counts ticks only while the titan has riders, and only on the server. Nothing shown resets
     * it, so the 20-tick damage cadence picks up where it stopped when riders come and go.
     */
    private int stomachDigestTimer = 0;

    public TitanEntity(EntityType<? extends TitanEntity> type, Level level) {
        super(type, level);
        this.m_274367_(2.5F);
    }

    /**
     * Starts from the base monster attributes and overrides five values. A knockback resistance of
     * 1.0 is the top of that attribute's range, so hits do not push the titan back.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 90.0D) // max health
                .m_22268_(Attributes.f_22279_, 0.22D) // movement speed
                .m_22268_(Attributes.f_22281_, 18.0D) // attack damage
                .m_22268_(Attributes.f_22278_, 1.0D) // knockback resistance
                .m_22268_(Attributes.f_22277_, 128.0D); // follow range
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Chases at 1.25 times its speed; false means it does not keep pursuing a target it has
        // lost sight of.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.25D, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Villager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // Target selectors: first prioritize players, then villagers
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Villager.class, true));
    }

    /**
     * Grab and attack state shared between the attack override and the tick, all counted in ticks.
     * grabCooldown blocks new grab rolls, grabbingTarget holds the player picked by a successful
     * roll, grabTelegraph is the wind-up before the grab lands, and attackCooldown spaces normal
     * hits.
     */
    protected int grabCooldown = 0;
    public Player grabbingTarget = null;
    public int grabTelegraph = 0;
    public int attackCooldown = 0;

    /**
     * A fixed 15% per eligible attack; the method is not final, so a subclass can change the roll
     * by overriding it.
     */
    public float getGrabChance() {
        return 0.15f;
    }

    @Override
    public boolean m_7327_(Entity target) {
        if (this.attackCooldown > 0 || this.grabTelegraph > 0) return false;
        
        if (target instanceof Player player && this.grabCooldown <= 0 && !this.m_20363_(player) && this.m_20197_().isEmpty()) {
            if (this.f_19796_.m_188501_() < getGrabChance()) {
                this.grabbingTarget = player;
                this.grabTelegraph = 15; // 0.75s
                this.m_9236_().m_5594_(null, this.m_20183_(), net.minecraft.sounds.SoundEvents.f_11894_, net.minecraft.sounds.SoundSource.HOSTILE, 1.0F, 1.2F);
                return true;
            }
            this.grabCooldown = 40; // Short cooldown after a failed grab roll
        }
        
            this.attackCooldown = 30; // Cooldown between normal attacks
            return super.m_7327_(target);
    }

    @Override
    public int m_8085_() {
        return 15;
    }

    @Override
    public int m_21529_() {
        return 2;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.grabCooldown > 0) this.grabCooldown--;
        if (this.attackCooldown > 0) this.attackCooldown--;
        
        if (this.grabTelegraph > 0) {
            this.grabTelegraph--;
            this.m_21573_().m_26573_(); // Stop moving during telegraph
            
            // The grab resolves exactly once, on the tick the wind-up hits zero. A squared
            // distance under 25 force-mounts the player onto this titan; otherwise the grab
            // misses. In both cases the target is cleared and the 60-tick grab cooldown starts.
            if (this.grabTelegraph == 0 && this.grabbingTarget != null) {
                if (this.m_20280_(grabbingTarget) < 25.0D) { // 5 block radius
                    this.grabbingTarget.m_7998_(this, true);
                    this.m_9236_().m_5594_(null, this.m_20183_(), net.minecraft.sounds.SoundEvents.f_12321_, net.minecraft.sounds.SoundSource.HOSTILE, 2.0F, 0.8F);
                }
                this.grabbingTarget = null;
                this.grabCooldown = 60; // 3 sec cooldown for next grab
            }
        }
        
        // Stomach Digestion Server Logic
        if (!this.m_9236_().f_46443_ && !this.m_20197_().isEmpty()) {
            this.stomachDigestTimer++;
            // Non-living riders are ignored. Each living rider is snapped every tick to 45% of the
            // titan's height, the same offset used by the passenger-position override. On ticks
            // where the counter is a multiple of 20, the rider takes 3 damage credited to this
            // titan, with particles and a sound each time.
            for (Entity passenger : this.m_20197_()) {
                if (passenger instanceof LivingEntity living) {
                    // Riders stay locked inside the mouth/stomach area
                    passenger.m_6034_(this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.45D, this.m_20189_());
                    
                    // Damage the rider every second (20 ticks) for digestion
                    if (this.stomachDigestTimer % 20 == 0) {
                        living.m_6469_(this.m_269291_().m_269333_(this), 3.0F); // Periodic digestion damage
                        if (this.m_9236_() instanceof ServerLevel serverLevel) {
                            serverLevel.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123798_, passenger.m_20185_(), passenger.m_20186_() + 1.0D, passenger.m_20189_(), 10, 0.2, 0.2, 0.2, 0.05);
                        }
                        this.m_9236_().m_5594_(null, this.m_20183_(), net.minecraft.sounds.SoundEvents.f_11912_, net.minecraft.sounds.SoundSource.HOSTILE, 1.5F, 0.7F);
                    }
                }
            }
        }
        
        // Particle effects for nape
        if (this.m_9236_().f_46443_ && this.f_19797_ % 10 == 0) {
            // On the client only, every 10 ticks, a single particle with a small upward speed
            // marks the nape point.
            Vec3 nape = getNapePosition();
            this.m_9236_().m_7106_(net.minecraft.core.particles.ParticleTypes.f_123796_, nape.f_82479_, nape.f_82480_, nape.f_82481_, 0, 0.05, 0);
        }
    }

    @Override
    public void m_19956_(Entity passenger, MoveFunction callback) {
        // Only entities this titan carries are placed, at its x and z and 45% up its height;
        // anything else gets no callback.
        if (this.m_20363_(passenger)) {
            // Inside the mouth (slightly higher for head-level grab)
            callback.m_20372_(passenger, this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.45D, this.m_20189_());
        }
    }

    public Vec3 getNapePosition() {
        // The height is scaled against 1.8. The point sits at 85% of the height and 0.3 times the
        // scale behind the titan, along the reverse of its horizontal look. Example: a height of 9
        // gives a scale of 5, so the point is 7.65 up and 1.5 behind. When the look is straight up
        // or down, the horizontal vector is zero and stays zero once normalized, so the point lies
        // directly above the feet.
        float scale = this.m_20206_() / 1.8f;
        Vec3 look = this.m_20154_();
        Vec3 back = new Vec3(-look.f_82479_, 0, -look.f_82481_).m_82541_();
        return this.m_20182_().m_82520_(0, this.m_20206_() * 0.85, 0).m_82549_(back.m_82490_(0.3 * scale));
    }

    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268671_)) {
            return false; 
        }

        Entity attacker = source.m_7639_();
        if (attacker != null) {
            boolean hasScoutBlade = false;
            if (attacker instanceof Player player) {
                net.minecraft.world.item.ItemStack main = player.m_21205_();
                net.minecraft.world.item.ItemStack off = player.m_21206_();
                hasScoutBlade = main.m_150930_(com.dramefen.init.ItemInit.ULTRA_HARD_SWORD.get()) || 
                                off.m_150930_(com.dramefen.init.ItemInit.ULTRA_HARD_SWORD.get());
            }

            // Riders cannot hurt the titan, even with the sword.
            if (this.m_20363_(attacker)) return false;

            Vec3 nape = getNapePosition();
            double distToNape = attacker.m_20182_().m_82554_(nape);
            Vec3 toAttacker = attacker.m_20182_().m_82546_(this.m_20182_()).m_82541_();
            double dot = this.m_20154_().m_82526_(toAttacker);

            if (hasScoutBlade && distToNape < this.m_20206_() * 0.4 && dot < -0.2) {
                // SUCCESSFUL NAPE STRIKE
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123813_, nape.f_82479_, nape.f_82480_, nape.f_82481_, 3, 0.2, 0.2, 0.2, 0.0);
                    serverLevel.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123766_, nape.f_82479_, nape.f_82480_, nape.f_82481_, 5, 0.5, 0.5, 0.5, 0.1);
                }
                this.m_9236_().m_5594_(null, this.m_20183_(), net.minecraft.sounds.SoundEvents.f_12313_, net.minecraft.sounds.SoundSource.PLAYERS, 2.5F, 0.6F);
                if (attacker instanceof Player p) p.m_5661_(net.minecraft.network.chat.Component.m_237115_("message.dramefen.critical_nape"), true);
                // Riders are released before the lethal 9999 damage is passed to the base method.
                this.m_20153_(); // Release riders
                return super.m_6469_(source, 9999.0F);
            } else {
                // INEFFECTIVE ATTACKS
                if (attacker instanceof Player p) {
                    if (!hasScoutBlade) p.m_5661_(net.minecraft.network.chat.Component.m_237113_("§cYour weapon is ineffective against Titans!"), true);
                    else p.m_5661_(net.minecraft.network.chat.Component.m_237113_("§7MINIMAL DAMAGE hit the nape"), true);
                }
                return false; // Strong armor: Prevent damage entirely
            }
        }
        
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268585_) || 
            source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268468_) || 
            source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268631_)) {
            
            return false; 
        }

        return false; // Default: strong armor prevents invalid damage
    }

    @Override
    public void m_6667_(net.minecraft.world.damagesource.DamageSource source) {
        if (this.m_146895_() instanceof Player player) {
            player.m_6074_(); // Swallowed player dies with the titan
        }
        this.m_20153_();
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 nape = getNapePosition();
            serverLevel.m_8767_(net.minecraft.core.particles.ParticleTypes.f_123777_, nape.f_82479_, nape.f_82480_, nape.f_82481_, 50, 1.0, 2.0, 1.0, 0.1);
        }
        super.m_6667_(source);
    }
}
