// Stand-in for Minecraft's styled chat text with appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final List<MutableComponent> siblings = new ArrayList<>();
    private Style style = new Style(null);

    MutableComponent(String text) { this.text = text; }

    /**
     * The formats are ignored here, while Minecraft's withStyle applies them to the style.
     */
    public MutableComponent withStyle(ChatFormatting... formats) { return this; }

    public MutableComponent withStyle(UnaryOperator<Style> change) { style = change.apply(style); return this; }

    public MutableComponent append(MutableComponent part) { siblings.add(part); return this; }

    public Style getStyle() { return style; }

    public List<MutableComponent> getSiblings() { return siblings; }

    public String getString() { return siblings.stream().map(MutableComponent::getString).reduce(text, String::concat); }
}
