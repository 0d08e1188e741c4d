// Stand-in for Mojang Brigadier: suggestion collector.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String input;
    private final int start;
    private final List<String> list = new ArrayList<>();
    public SuggestionsBuilder(String in, int st) { input = in; start = st; }
    public String getRemaining() { return input.substring(start); }
    public String getRemainingLowerCase() { return getRemaining().toLowerCase(Locale.ROOT); }
    /**
     * Keeps text equal to the remaining input, which Brigadier's builder drops.
     */
    public SuggestionsBuilder suggest(String t) { list.add(t); return this; }
    public Suggestions build() { return new Suggestions(list); }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(build()); }
}
