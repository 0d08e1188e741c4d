// Stand-in for Mojang Brigadier: literal node.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String n, com.mojang.brigadier.Command<S> c, java.util.function.Predicate<S> r) { super(n, c, r); }
    public String getLiteral() { return getName(); }
}
