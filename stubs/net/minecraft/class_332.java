// Stand-in for Minecraft's draw context; not Minecraft and no renderer: it records each call as a
// line of text, with its coordinates as they land on screen after the matrix stack's scale.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    public final List<String> lines = new ArrayList<>();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        record("fill", null, argb, x1, y1, x2, y2);
    }

    public void method_49601(int x, int y, int width, int height, int argb) {
        record("border", null, argb, x, y, width, height);
    }

    /**
     * Records only the position; Minecraft draws the stack's item.
     */
    public void method_51427(class_1799 stack, int x, int y) {
        record("item", null, null, x, y);
    }

    /**
     * The shadow flag is ignored here, while Minecraft draws a shadow when it is true.
     */
    public void method_51433(class_327 renderer, String text, int x, int y, int rgb, boolean shadow) {
        record("text", text, rgb, x, y);
    }

    public void method_25303(class_327 renderer, String text, int x, int y, int rgb) {
        method_51433(renderer, text, x, y, rgb, true);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int rgb) {
        record("centered", text.toString(), rgb, centerX, y);
    }

    private void record(String call, String text, Integer color, int... xy) {
        StringBuilder line = new StringBuilder(call);
        for (int i = 0; i < xy.length; i++) {
            line.append(' ').append(Math.round(xy[i] * matrices.scale()[i % 2]));
        }
        if (text != null) {
            line.append(" \"").append(text).append('"');
        }
        if (color != null) {
            line.append(String.format(" #%06X", color));
        }
        lines.add(line.toString());
    }
}
