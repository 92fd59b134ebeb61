// Stand-in for Brigadier's dispatcher, node builder and command context.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    private final Builder<S> root = new Builder<>("", null, new ArrayList<>(), null);

    public void register(Builder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        Context<S> context = new Context<>(source, new HashMap<>());
        Builder<S> node = root;
        for (String word : input.split(" ")) {
            // Takes the first argument child or matching literal, with no backtracking, and throws
            // IllegalArgumentException where Brigadier throws CommandSyntaxException.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command word: " + word));
            if (node.type != null) context.arguments.put(node.name, node.type.parse(word));
        }
        return node.command.applyAsInt(context);
    }

    public record Context<S>(S source, Map<String, Object> arguments) {
        public S getSource() { return source; }
    }

    public record Builder<S>(String name, IntegerArgumentType type, List<Builder<S>> children, ToIntFunction<Context<S>> command) {
        public Builder<S> then(Builder<S> child) { children.add(child); return this; }

        public Builder<S> executes(ToIntFunction<Context<S>> command) { return new Builder<>(name, type, children, command); }
    }
}
