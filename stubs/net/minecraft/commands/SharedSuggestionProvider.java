// Stand-in for Minecraft 1.20.1: suggestion helpers.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> m_82967_(String[] options, SuggestionsBuilder builder) {
        // Prefix match only; Minecraft also matches after underscores.
        for (String option : options) if (option.toLowerCase().startsWith(builder.getRemainingLowerCase())) builder.suggest(option);
        return builder.buildFuture();
    }
}
