// Stand-in for Minecraft's command manager (class_2170): builds literal and argument nodes.
package net.minecraft;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String literal) {
        return new ArgumentBuilder<>(literal, null);
    }

    public static ArgumentBuilder<class_2168> method_9244(String name, FloatArgumentType type) {
        return new ArgumentBuilder<>(name, type);
    }
}
