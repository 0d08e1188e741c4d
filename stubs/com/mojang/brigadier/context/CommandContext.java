// Stand-in for Mojang Brigadier: command run context.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> args;
    public CommandContext(S s, Map<String, Object> a) { source = s; args = a; }
    public S getSource() { return source; }
    /**
     * A wrong type also reports no such argument, unlike Brigadier.
     */
    public <V> V getArgument(String n, Class<V> c) {
        Object v = args.get(n);
        if (!c.isInstance(v)) throw new IllegalArgumentException("No such argument '" + n + "'");
        return c.cast(v);
    }
}
