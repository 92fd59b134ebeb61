// Stand-in for Minecraft's chat click event.
package net.minecraft.network.chat;

public interface ClickEvent {
    record RunCommand(String command) {}
}
