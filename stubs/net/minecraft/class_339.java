// Stand-in for Minecraft's widget base; not Minecraft.
package net.minecraft;

public abstract class class_339 {
    final int x;
    final int y;
    final int width;
    final int height;
    private class_2561 message;
    /** An inactive widget ignores the mouse. */
    public boolean field_22763 = true;

    class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    void draw(class_332 context) {
        // Draws a flat fill and a centred label, where Minecraft draws textured button sprites.
        context.method_25294(x, y, x + width, y + height, field_22763 ? 0xFF404040 : 0xFF202020);
        context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }

    abstract void onClick(double mouseX);

    void onDrag(double mouseX) {
    }
}
