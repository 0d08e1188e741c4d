// Stand-in for Minecraft 1.20.1: a level of blocks (a flat world: stone below Y 0 unless set) and entities; sounds and particles are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final Map<BlockPos, BlockState> blocks;
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks) { f_46443_ = clientSide; this.blocks = blocks; }

    public boolean m_5776_() { return f_46443_; }
    public abstract GameRules m_46469_();
    public abstract Difficulty m_46791_();
    public DamageSources m_269111_() { return damageSources; }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : (pos.y() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
    }

    /**
     * Flags are ignored and it always returns true; Minecraft returns false when it cannot set the
     * block, and it uses the flags for neighbour updates and client syncing.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }

    /** Open to the sky: no solid block above in the same column. */
    public boolean m_45527_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().x() == pos.x() && e.getKey().z() == pos.z()
                && e.getKey().y() > pos.y() && e.getValue().m_280296_());
    }

    /** Walks the segment in small steps to the first solid block. */
    public BlockHitResult m_45547_(ClipContext context) {
        // The ray is sampled every 0.05 and a solid state counts as a full cube, while Minecraft
        // tests each block crossed against its collision shape.
        Vec3 from = context.m_45702_(), along = context.m_45693_().m_82546_(from);
        int steps = (int) Math.ceil(along.m_82553_() / 0.05);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = steps == 0 ? from : from.m_82549_(along.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (m_8055_(pos).m_280296_()) return new BlockHitResult(at, pos, false);
        }
        Vec3 to = context.m_45693_();
        return new BlockHitResult(to, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && predicate.test(e)).toList();
    }

    public List<Entity> entities() { return List.copyOf(entities); }
    /**
     * This always accepts the entity; Minecraft's posts Forge's join-level event, which can cancel
     * the add.
     */
    public boolean m_7967_(Entity entity) { entities.add(entity); return true; }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (!entity.m_213877_()) entity.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
}
