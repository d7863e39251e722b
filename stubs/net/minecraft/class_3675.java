// Stand-in for Minecraft's input utilities; not Minecraft.
package net.minecraft;

public class class_3675 {
    /** The kind of input a binding's code names; field_1668 is a keyboard key. */
    public enum class_307 {
        field_1668
    }
}
