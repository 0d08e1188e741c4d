// Stand-in for Minecraft 1.20.1: each living entity type's attributes, vanilla ones and those of EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;

public class DefaultAttributes {
    /**
     * Unlike Minecraft, the villager's entry here starts from Monster's builder rather than the
     * plain mob one.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1)
                    .m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22278_, 0).m_22265_(),
            EntityType.VILLAGER, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.5).m_22265_()));

    public static AttributeSupplier m_22297_(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes for " + type);
        return supplier;
    }
}
