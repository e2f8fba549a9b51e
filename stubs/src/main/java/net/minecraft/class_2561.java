// Stand-in for Minecraft's text (class_2561): with no translations loaded, a key shows as itself.
package net.minecraft;

public class class_2561 {
    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
