// Stand-in for Minecraft 1.20.1: tool tiers with their attack damage bonus.
package net.minecraft.world.item;

public enum Tiers {
    WOOD(0), STONE(1), IRON(2), DIAMOND(3), GOLD(0), NETHERITE(4);

    private final float attackDamageBonus;

    Tiers(float attackDamageBonus) { this.attackDamageBonus = attackDamageBonus; }

    public float m_6631_() { return attackDamageBonus; }
}
