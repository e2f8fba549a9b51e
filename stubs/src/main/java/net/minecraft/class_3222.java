// Stand-in for Minecraft's server player (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    public int permissionLevel; // 4 once an operator, as the console's "op NAME" makes it

    public class_3222(String name) {
        super(name);
    }
}
