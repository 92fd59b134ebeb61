// Stand-in for Fabric API's client command builders.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher.Builder;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.ArrayList;

public class ClientCommands {
    public static Builder<FabricClientCommandSource> literal(String name) { return argument(name, null); }

    /**
     * Literals and arguments share one builder here, unlike Brigadier.
     */
    public static Builder<FabricClientCommandSource> argument(String name, IntegerArgumentType type) { return new Builder<>(name, type, new ArrayList<>(), null); }
}
