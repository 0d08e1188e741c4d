// Stand-in for Mojang Brigadier: base node builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;
import java.util.function.Predicate;

/**
 * No redirect or fork, unlike Brigadier's builder.
 */
@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> kids = new ArrayList<>();
    protected Command<S> command;
    protected Predicate<S> requirement = s -> true;
    public T then(ArgumentBuilder<S, ?> b) { kids.add(b); return (T) this; }
    public T executes(Command<S> c) { command = c; return (T) this; }
    public T requires(Predicate<S> p) { requirement = p; return (T) this; }
    protected <N extends CommandNode<S>> N withChildren(N n) {
        for (ArgumentBuilder<S, ?> b : kids) n.addChild(b.build());
        return n;
    }
    public abstract CommandNode<S> build();
}
