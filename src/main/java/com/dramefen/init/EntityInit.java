/*
 * Registers one entity type per titan variant plus the flare in a deferred register under
 * "dramefen". Each type is built from a constructor reference, a mob category, a pair of floats
 * that differs per type, a shared 64, and a string that repeats the registry id. Nothing is
 * constructed until the register fires. ItemInit's spawn eggs take these RegistryObjects as
 * suppliers, without calling get(), so the eggs can be created before the types resolve.
 */
package com.dramefen.init;

import com.dramefen.entity.AcrobatTitanEntity;
import com.dramefen.entity.BigHeadTitanEntity;
import com.dramefen.entity.BoulderThrowerTitanEntity;
import com.dramefen.entity.CrawlerTitanEntity;
import com.dramefen.entity.FlareEntity;
import com.dramefen.entity.JumpingTitanEntity;
import com.dramefen.entity.OpenArmsTitanEntity;
import com.dramefen.entity.RunnerTitanEntity;
import com.dramefen.entity.SkinnyTitanEntity;
import com.dramefen.entity.TitanEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every titan type uses MobCategory.CREATURE, so all of them fall under that category's spawn
 * rules and mob cap; the flare projectile is MISC.
 */
public class EntityInit {
    /**
     * None of these types, and so none of the spawn eggs that point at them, exist until this
     * register is attached to the mod event bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dramefen");

    /**
     * Every titan builder has the same shape: class constructor, CREATURE, two floats, 64, then
     * the id string. Only the class, floats and id change between entries.
     */
    public static final RegistryObject<EntityType<TitanEntity>> TITAN =
            ENTITIES.register("titan", () -> EntityType.Builder.m_20704_(TitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(3.6f, 10.8f).m_20702_(64).m_20712_("titan"));

    /**
     * The id string appears twice per entry, in register() and in the last builder call. Renaming
     * one without the other leaves the two out of step.
     */
    public static final RegistryObject<EntityType<RunnerTitanEntity>> RUNNER_TITAN =
            ENTITIES.register("runner_titan", () -> EntityType.Builder.m_20704_(RunnerTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(3.0f, 8.5f).m_20702_(64).m_20712_("runner_titan"));

    public static final RegistryObject<EntityType<AcrobatTitanEntity>> ACROBAT_TITAN =
            ENTITIES.register("acrobat_titan", () -> EntityType.Builder.m_20704_(AcrobatTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.5f, 7.5f).m_20702_(64).m_20712_("acrobat_titan"));

    public static final RegistryObject<EntityType<JumpingTitanEntity>> JUMPING_TITAN =
            ENTITIES.register("jumping_titan", () -> EntityType.Builder.m_20704_(JumpingTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.2f, 6.5f).m_20702_(64).m_20712_("jumping_titan"));

    /**
     * The registry id and field say "boulder" while the class is BoulderThrowerTitanEntity.
     * ItemInit's egg refers to this field as BOULDER_TITAN.
     */
    public static final RegistryObject<EntityType<BoulderThrowerTitanEntity>> BOULDER_TITAN =
            ENTITIES.register("boulder_titan", () -> EntityType.Builder.m_20704_(BoulderThrowerTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(4.0f, 12.0f).m_20702_(64).m_20712_("boulder_titan"));

    public static final RegistryObject<EntityType<OpenArmsTitanEntity>> OPEN_ARMS_TITAN =
            ENTITIES.register("open_arms_titan", () -> EntityType.Builder.m_20704_(OpenArmsTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(3.2f, 9.5f).m_20702_(64).m_20712_("open_arms_titan"));

    /**
     * The big head titan has the second-smallest pair of values among the titans, at 2.0 and 5.0.
     */
    public static final RegistryObject<EntityType<BigHeadTitanEntity>> BIG_HEAD_TITAN =
            ENTITIES.register("big_head_titan", () -> EntityType.Builder.m_20704_(BigHeadTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.0f, 5.0f).m_20702_(64).m_20712_("big_head_titan"));

    /**
     * The skinny titan has the smallest first float of any titan, at 1.5, against a second float
     * of 8.0.
     */
    public static final RegistryObject<EntityType<SkinnyTitanEntity>> SKINNY_TITAN =
            ENTITIES.register("skinny_titan", () -> EntityType.Builder.m_20704_(SkinnyTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.5f, 8.0f).m_20702_(64).m_20712_("skinny_titan"));

    /**
     * The crawler has the lowest second float of all titans, at 4.0, even though its first float
     * of 2.5 matches the acrobat's.
     */
    public static final RegistryObject<EntityType<CrawlerTitanEntity>> CRAWLER_TITAN =
            ENTITIES.register("crawler_titan", () -> EntityType.Builder.m_20704_(CrawlerTitanEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.5f, 4.0f).m_20702_(64).m_20712_("crawler_titan"));

    /**
     * The flare gun's projectile, a small MISC entity rather than a creature.
     */
    public static final RegistryObject<EntityType<FlareEntity>> FLARE =
            ENTITIES.register("flare", () -> EntityType.Builder.<FlareEntity>m_20704_(FlareEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f).m_20702_(64).m_20712_("flare"));
}
