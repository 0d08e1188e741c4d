// Stand-in for Forge 47: posted when an entity mounts or dismounts another; cancelling stops it.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EntityMountEvent extends Event {
    private final Entity mounting, mounted;
    private final boolean isMounting;

    /**
     * The level is dropped; Forge's event keeps it and returns it from getLevel.
     */
    public EntityMountEvent(Entity mounting, Entity mounted, Level level, boolean isMounting) {
        this.mounting = mounting; this.mounted = mounted; this.isMounting = isMounting;
    }

    public boolean isMounting() { return isMounting; }
    public boolean isDismounting() { return !isMounting; }
    public Entity getEntityMounting() { return mounting; }
    public Entity getEntityBeingMounted() { return mounted; }
}
