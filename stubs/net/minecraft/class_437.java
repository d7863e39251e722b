// Stand-in for Minecraft's screen; not Minecraft.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_339> widgets = new ArrayList<>();
    private class_339 pressed;

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_339 widget : widgets) {
            widget.draw(context);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    /**
     * The button number is ignored here, while Minecraft widgets answer only the left button.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : widgets) {
            if (widget.field_22763 && widget.contains(mouseX, mouseY)) {
                pressed = widget;
                widget.onClick(mouseX);
                return true;
            }
        }
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (pressed == null) {
            return false;
        }
        pressed.onDrag(mouseX);
        return true;
    }

    /**
     * Only ends the drag; Minecraft also passes the release on to a child widget.
     */
    public boolean method_25406(double mouseX, double mouseY, int button) {
        pressed = null;
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
