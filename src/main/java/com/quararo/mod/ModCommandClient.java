/*
 * Registers a client-side chat command that lists every loaded Fabric mod, sorted by display name
 * ignoring case, ten per page. The command handlers pass the source and a page number to run,
 * which clamps the page and prints a rainbow title, the mod count, that page's entries and a pager
 * line. The pager's arrows carry click events that re-run the same command with the neighbouring
 * page number, so navigation goes back through the registration below.
 */
package com.quararo.mod;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.awt.Color;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;

public class ModCommandClient implements ClientModInitializer {
    private static final int PAGE_SIZE = 10;
    private static final String TITLE_TEXT = "MOD-COMMAND";

    @Override
    public void onInitializeClient() {
        // The bare literal shows page 1, and the optional argument has a minimum of 1, so
        // Brigadier rejects zero or negative pages before run is reached.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                ClientCommands.literal("modcommand")
                        .executes(context -> {
                            run(context.getSource(), 1);
                            // Brigadier treats the returned int as the command's result; 1 reports
                            // one successful execution.
                            return 1;
                        })
                        .then(ClientCommands.argument("page", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    int page = IntegerArgumentType.getInteger(context, "page");
                                    run(context.getSource(), page);
                                    return 1;
                                }))
        ));
    }

    private void run(FabricClientCommandSource source, int requestedPage) {
        List<ModContainer> mods = FabricLoader.getInstance().getAllMods().stream()
                .sorted(Comparator.comparing(m -> m.getMetadata().getName(), String.CASE_INSENSITIVE_ORDER))
                .toList();

        // The page count rounds up: 23 mods give ceil(2.3) = 3 pages. With no mods, the outer max
        // still yields 1 page, so the clamp below keeps a valid range.
        int totalPages = Math.max(1, (int) Math.ceil((double) mods.size() / PAGE_SIZE));
        // Clamps pages past the end instead of rejecting them, so "/modcommand 9" with 3 pages
        // shows page 3.
        int page = Math.max(1, Math.min(requestedPage, totalPages));

        source.sendFeedback(rainbowText(TITLE_TEXT));
        source.sendFeedback(Component.literal("Active mods: ").withStyle(ChatFormatting.GOLD)
                .append(Component.literal(String.valueOf(mods.size())).withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD)));
        source.sendFeedback(Component.literal(""));

        int start = (page - 1) * PAGE_SIZE;
        // Truncates the last page. For page 3 of 23 mods, start is 20 and end is 23. With no mods,
        // start and end are both 0, so the loop prints nothing.
        int end = Math.min(start + PAGE_SIZE, mods.size());

        for (int i = start; i < end; i++) {
            ModMetadata meta = mods.get(i).getMetadata();
            MutableComponent line = Component.literal("• ").withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal(meta.getName()).withStyle(ChatFormatting.GREEN))
                    .append(Component.literal(" v" + meta.getVersion().getFriendlyString()).withStyle(ChatFormatting.GRAY))
                    .append(Component.literal(" [" + meta.getId() + "]").withStyle(ChatFormatting.DARK_GRAY));
            source.sendFeedback(line);
        }

        source.sendFeedback(Component.literal(""));
        source.sendFeedback(pager(page, totalPages));
    }

    /**
     * Builds one line of previous/label/next. An arrow at either end is greyed and gets no click
     * or hover event, so it does nothing.
     */
    private MutableComponent pager(int page, int totalPages) {
        boolean hasPrev = page > 1;
        boolean hasNext = page < totalPages;

        MutableComponent prev = Component.literal("◀ Previous").withStyle(style -> {
            style = style.withColor(hasPrev ? ChatFormatting.YELLOW : ChatFormatting.DARK_GRAY);
            if (hasPrev) {
                // The command string keeps its leading slash, and its page number is one below the
                // current page, which is at least 2 here.
                style = style.withClickEvent(new ClickEvent.RunCommand("/modcommand " + (page - 1)))
                        .withHoverEvent(new HoverEvent.ShowText(Component.literal("Go to page " + (page - 1))));
            }
            return style;
        });

        MutableComponent middle = Component.literal("   Page " + page + "/" + totalPages + "   ")
                .withStyle(ChatFormatting.GRAY);

        MutableComponent next = Component.literal("Next ▶").withStyle(style -> {
            style = style.withColor(hasNext ? ChatFormatting.YELLOW : ChatFormatting.DARK_GRAY);
            if (hasNext) {
                style = style.withClickEvent(new ClickEvent.RunCommand("/modcommand " + (page + 1)))
                        .withHoverEvent(new HoverEvent.ShowText(Component.literal("Go to page " + (page + 1))));
            }
            return style;
        });

        return Component.literal("").append(prev).append(middle).append(next);
    }

    private MutableComponent rainbowText(String text) {
        MutableComponent out = Component.literal("");
        // Hue advances evenly as i / length, so for the 11-letter title it runs from 0 to 10/11
        // and never wraps back to the first colour. The max only matters for an empty string,
        // where the loop does not run.
        int length = Math.max(1, text.length());
        for (int i = 0; i < text.length(); i++) {
            float hue = (float) i / length;
            // drop the alpha byte, keep 24-bit RGB
            int rgb = Color.HSBtoRGB(hue, 0.85f, 1.0f) & 0xFFFFFF;
            out.append(Component.literal(String.valueOf(text.charAt(i)))
                    .withStyle(style -> style.withColor(TextColor.fromRgb(rgb)).withBold(true)));
        }
        return out;
    }
}
