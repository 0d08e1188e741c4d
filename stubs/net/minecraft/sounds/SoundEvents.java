// Stand-in for Minecraft 1.20.1: the vanilla sounds the mod names; the stand-in knows them by their field names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11678_ = of("f_11678_");
    public static final SoundEvent f_11685_ = of("f_11685_");
    public static final SoundEvent f_11771_ = of("f_11771_");
    public static final SoundEvent f_11772_ = of("f_11772_");
    public static final SoundEvent f_11847_ = of("f_11847_");
    public static final SoundEvent f_11894_ = of("f_11894_");
    public static final SoundEvent f_11912_ = of("f_11912_");
    public static final SoundEvent f_11913_ = of("f_11913_");
    public static final SoundEvent f_11924_ = of("f_11924_");
    public static final SoundEvent f_12275_ = of("f_12275_");
    public static final SoundEvent f_12313_ = of("f_12313_");
    public static final SoundEvent f_12321_ = of("f_12321_");

    /**
     * Each id is just the field name, not the vanilla sound name that the real field holds.
     */
    private static SoundEvent of(String name) { return SoundEvent.m_262824_(new ResourceLocation(name)); }
}
