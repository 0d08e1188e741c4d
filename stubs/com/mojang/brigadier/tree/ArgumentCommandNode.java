// Stand-in for Mojang Brigadier: argument node.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final ArgumentType<T> type;
    private final SuggestionProvider<S> sp;
    public ArgumentCommandNode(String n, ArgumentType<T> t, Command<S> c, Predicate<S> r, SuggestionProvider<S> p) { super(n, c, r); type = t; sp = p; }
    public ArgumentType<T> getType() { return type; }
    /**
     * With no provider this gives no suggestions, where Brigadier asks the argument type instead.
     */
    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> c, SuggestionsBuilder b) throws CommandSyntaxException {
        return sp == null ? Suggestions.empty() : sp.getSuggestions(c, b);
    }
}
