// Stand-in for Mojang Brigadier: tree node, also the root.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

/**
 * Concrete and used as the root here, where Brigadier's node is abstract with a separate root
 * class.
 */
public class CommandNode<S> {
    private final String name;
    private Command<S> command;
    private final Predicate<S> req;
    private final Map<String, CommandNode<S>> kids = new LinkedHashMap<>();
    public CommandNode(String n, Command<S> c, Predicate<S> r) { name = n; command = c; req = r; }
    public String getName() { return name; }
    public Command<S> getCommand() { return command; }
    public boolean canUse(S s) { return req.test(s); }
    public Collection<CommandNode<S>> getChildren() { return kids.values(); }
    public CommandNode<S> getChild(String n) { return kids.get(n); }
    public void addChild(CommandNode<S> n) {
        CommandNode<S> o = kids.putIfAbsent(n.name, n);
        if (o == null) return;
        if (n.command != null) o.command = n.command;
        for (CommandNode<S> c : n.getChildren()) o.addChild(c);
    }
}
