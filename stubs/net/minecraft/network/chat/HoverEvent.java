// Stand-in for Minecraft's chat hover event.
package net.minecraft.network.chat;

public interface HoverEvent {
    record ShowText(Component value) {}
}
