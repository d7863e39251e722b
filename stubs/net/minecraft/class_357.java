// Stand-in for Minecraft's slider; not Minecraft.
package net.minecraft;

public abstract class class_357 extends class_339 {
    /** From 0 to 1. */
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    void onClick(double mouseX) {
        // The full width maps to 0 to 1; Minecraft's slider keeps 4 pixels at each end for the
        // handle.
        field_22753 = Math.max(0, Math.min(1, (mouseX - x) / width));
        method_25346();
        method_25344();
    }

    @Override
    void onDrag(double mouseX) {
        onClick(mouseX);
    }
}
