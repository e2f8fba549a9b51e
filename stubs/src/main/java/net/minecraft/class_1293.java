// Stand-in for Minecraft's status effect instance (class_1293).
package net.minecraft;

public class class_1293 {
    private final class_1294 effect;
    /**
     * The duration never counts down here; Minecraft's instance lowers it as ticks pass.
     */
    private final int duration;
    private final int amplifier;

    public class_1293(class_1294 effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1294 method_5579() {
        return effect;
    }

    public int method_5578() {
        return amplifier;
    }

    @Override
    public String toString() {
        return effect + " amplifier " + amplifier + " for " + duration + " ticks";
    }
}
