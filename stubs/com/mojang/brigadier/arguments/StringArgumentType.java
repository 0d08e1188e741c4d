// Stand-in for Mojang Brigadier: string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    private final boolean q;
    private StringArgumentType(boolean q) { this.q = q; }
    public static StringArgumentType string() { return new StringArgumentType(true); }
    public static StringArgumentType word() { return new StringArgumentType(false); }
    public static String getString(CommandContext<?> c, String n) { return c.getArgument(n, String.class); }
    public String parse(StringReader r) throws CommandSyntaxException { return q ? r.readString() : r.readUnquotedString(); }
}
