// Stand-in for Mojang Brigadier: command tree and executor.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true);
    public CommandNode<S> getRoot() { return root; }
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> b) {
        LiteralCommandNode<S> n = b.build();
        root.addChild(n);
        // Gives the node already in the tree when the name was registered before, where Brigadier
        // returns the newly built node.
        return (LiteralCommandNode<S>) root.getChild(n.getName());
    }
    public int execute(String in, S src) throws CommandSyntaxException {
        StringReader r = new StringReader(in);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> n = root;
        while (n != null && r.canRead()) n = n != root && (r.read() != ' ' || !r.canRead()) ? null : step(n, r, src, args);
        // One message for every failure, where Brigadier raises specific errors.
        if (n == null || n.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + in);
        return n.getCommand().run(new CommandContext<>(src, args));
    }
    private CommandNode<S> step(CommandNode<S> n, StringReader r, S src, Map<String, Object> args) {
        int b = r.getCursor();
        CommandNode<S> l = n.getChild(r.readUnquotedString());
        if (l instanceof LiteralCommandNode && l.canUse(src)) return l;
        for (CommandNode<S> c : n.getChildren()) if (c instanceof ArgumentCommandNode<S, ?> a && c.canUse(src)) {
            r.setCursor(b);
            try {
                Object v = a.getType().parse(r);
                if (!r.canRead() || r.peek() == ' ') { args.put(a.getName(), v); return a; }
            } catch (CommandSyntaxException e) { }
        }
        return null;
    }
}
