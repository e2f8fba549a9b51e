// Stand-in for Brigadier's FloatArgumentType: parses a word as a float held to its bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType {
    private final float minimum;
    private final float maximum;

    private FloatArgumentType(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static FloatArgumentType floatArg(float min, float max) {
        return new FloatArgumentType(min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        // A missing argument throws NullPointerException here; Brigadier throws
        // IllegalArgumentException.
        return (Float) context.getArgument(name);
    }

    public Float parse(String word) throws CommandSyntaxException {
        float value;
        try {
            // Digits, a point and a sign only, as a player types a number (no NaN or Infinity)
            if (!word.matches("-?[0-9.]+")) {
                throw new NumberFormatException();
            }
            value = Float.parseFloat(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected float: " + word);
        }
        if (value < minimum || value > maximum) {
            throw new CommandSyntaxException("Float must be between " + minimum + " and " + maximum + ", found " + word);
        }
        return value;
    }
}
