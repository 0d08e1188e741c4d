// Stand-in for Minecraft 1.20.1: which criteria of an advancement are done; done when all are.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Advancement advancement;
    private final Set<String> done = new HashSet<>();

    public AdvancementProgress(Advancement advancement) { this.advancement = advancement; }

    /**
     * Done when it has no criteria; Minecraft's never is.
     */
    public boolean m_8193_() { return done.containsAll(advancement.m_138325_()); }
    public Iterable<String> m_8219_() { return advancement.m_138325_().stream().filter(c -> !done.contains(c)).toList(); }
    public boolean m_8196_(String criterion) { return advancement.m_138325_().contains(criterion) && done.add(criterion); }
}
