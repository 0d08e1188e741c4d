// Stand-in for Mojang Brigadier: suggestion list.
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Holds plain strings with no range, unlike Brigadier's Suggestion objects.
 */
public class Suggestions {
    private final List<String> list;
    Suggestions(List<String> l) { list = List.copyOf(l); }
    public List<String> getList() { return list; }
    public boolean isEmpty() { return list.isEmpty(); }
    public static CompletableFuture<Suggestions> empty() { return CompletableFuture.completedFuture(new Suggestions(List.of())); }
}
