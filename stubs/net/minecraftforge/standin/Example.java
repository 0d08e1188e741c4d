// Stand-in for the game's start: single player with one player named Player; prints what the mod registered, then runs each input line as a server console command.
package net.minecraftforge.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
    public static void main(String[] args) throws IOException {
        Host host = Host.get();
        ServerPlayer player = host.join("Player");
        System.out.println("Loaded mod " + host.modid + "; Player joined.");
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) System.out.println(registry.getRegistryName().m_135815_() + ": " + registry.getKeys());
        System.out.println("key mappings: " + Arrays.stream(host.client.f_91066_.f_92059_).skip(5).map(KeyMapping::m_90860_).toList());
        System.out.println("renderers: " + host.client.renderers.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
        System.out.println("overlays: " + host.client.overlays.keySet());
        NetworkRegistry.CHANNELS.forEach((name, channel) -> System.out.println("channel " + name + ": "
                + channel.messages().keySet().stream().map(Class::getSimpleName).toList()));
        System.out.println("commands: " + host.server.m_129892_().m_82094_().getRoot().getChildren().stream().map(n -> n.getName()).toList());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            int console = host.server.console.size(), messages = player.messages.size();
            System.out.println("> " + line);
            host.runCommand(line.trim());
            print("  ", host.server.console.subList(console, host.server.console.size()));
            print("  to Player: ", player.messages.subList(messages, player.messages.size()));
        }
    }

    private static void print(String prefix, List<Component> lines) {
        lines.forEach(line -> System.out.println(prefix + line.getString()));
    }
}
