// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public record IntegerArgumentType(int minimum) {
    public static IntegerArgumentType integer(int minimum) { return new IntegerArgumentType(minimum); }

    public static int getInteger(CommandDispatcher.Context<?> context, String name) { return (int) context.arguments().get(name); }

    public int parse(String word) {
        // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
        if (!word.matches("-?\\d+")) throw new IllegalArgumentException("Not a whole number: " + word);
        int value = Integer.parseInt(word);
        if (value < minimum) throw new IllegalArgumentException("Number " + value + " is below the minimum " + minimum);
        return value;
    }
}
