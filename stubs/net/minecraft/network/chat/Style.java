// Stand-in for Minecraft's text style; it keeps only the click event.
package net.minecraft.network.chat;

public record Style(ClickEvent.RunCommand clickEvent) {
    public Style withColor(Object color) { return this; }

    public Style withBold(boolean bold) { return this; }

    public Style withClickEvent(ClickEvent.RunCommand event) { return new Style(event); }

    public Style withHoverEvent(HoverEvent.ShowText event) { return this; }
}
