// Stand-in for Minecraft's client; not Minecraft.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_310 {
    private static class_310 instance;
    public final int width;
    public final int height;
    public final List<class_304> keyBindings = new ArrayList<>();
    /** Where messages to the player and screen changes go. */
    public Consumer<String> out = System.out::println;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();

    /** The window size is in scaled pixels. */
    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Null stays null here; Minecraft opens its title screen when no world is loaded and calls the
     * old screen's removed hook.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
        out.accept("screen: " + (screen == null ? "none" : screen.field_22785));
    }

    public void pressKey(int code) {
        for (class_304 binding : keyBindings) {
            if (binding.code == code) {
                binding.press();
            }
        }
    }
}
