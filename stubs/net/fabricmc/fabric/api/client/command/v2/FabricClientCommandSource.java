// Stand-in for Fabric API's client command source.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.network.chat.MutableComponent;

public interface FabricClientCommandSource {
    void sendFeedback(MutableComponent message);
}
