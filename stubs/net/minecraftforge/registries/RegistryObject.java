// Stand-in for Forge 47: a handle on an entry that exists once its registry has fired.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    void set(Object value) {
        @SuppressWarnings("unchecked") T cast = (T) value;
        this.value = cast;
    }

    public ResourceLocation getId() { return id; }

    @Override public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
