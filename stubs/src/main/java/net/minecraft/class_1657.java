// Stand-in for Minecraft's player (class_1657): keeps its effects by type and prints each one added.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 {
    public final String name;
    private final Map<class_1294, class_1293> effects = new EnumMap<>(class_1294.class);

    public class_1657(String name) {
        this.name = name;
    }

    public boolean method_6059(class_1294 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1294 effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 instance) {
        // Replaces an existing effect of that type; Minecraft merges them.
        effects.put(instance.method_5579(), instance);
        System.out.println(name + " got " + instance);
        return true;
    }
}
