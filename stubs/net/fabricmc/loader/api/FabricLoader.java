// Stand-in for Fabric Loader and the Minecraft client: each program argument is a line typed in chat.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.MutableComponent;

public class FabricLoader {
    private static final List<ModContainer> MODS = new ArrayList<>();

    /**
     * New object each call, unlike Fabric's singleton; MODS is static, so all share it.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public List<ModContainer> getAllMods() { return MODS; }

    public static void main(String[] args) throws Exception {
        for (URL file : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            ModMetadata metadata = new Gson().fromJson(new InputStreamReader(file.openStream(), "UTF-8"), ModMetadata.class);
            MODS.add(() -> metadata);
        }
        for (ModContainer mod : MODS) {
            for (String entrypoint : mod.getMetadata().entrypoints.getOrDefault("client", List.of())) {
                ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
            }
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // Passes null where Fabric gives a registry context.
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null));

        List<MutableComponent> chat = new ArrayList<>();
        FabricClientCommandSource source = message -> {
            System.out.println(message.getString());
            chat.add(0, message);
        };
        for (String line : args) {
            // A line equal to an appended part's text runs that part's click command, newest
            // message first.
            String command = chat.stream().flatMap(message -> message.getSiblings().stream()).filter(part -> part.getString().equals(line)).findFirst()
                    .map(part -> part.getStyle().clickEvent()).map(ClickEvent.RunCommand::command).orElse(line);
            try {
                dispatcher.execute(command.replaceFirst("^/", ""), source);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
