// Stand-in for Minecraft 1.20.1: a damage type, known here only by its key.
package net.minecraft.world.damagesource;

public class DamageType {
}
