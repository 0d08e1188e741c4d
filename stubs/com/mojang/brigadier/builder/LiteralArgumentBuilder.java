// Stand-in for Mojang Brigadier: literal node builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String name;
    private LiteralArgumentBuilder(String n) { name = n; }
    public static <S> LiteralArgumentBuilder<S> literal(String n) { return new LiteralArgumentBuilder<>(n); }
    public String getLiteral() { return name; }
    public LiteralCommandNode<S> build() { return withChildren(new LiteralCommandNode<>(name, command, requirement)); }
}
