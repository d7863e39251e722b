// Stand-in for Minecraft's button; not Minecraft.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        onPress = builder.onPress;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new Builder(message, onPress);
    }

    @Override
    void onClick(double mouseX) {
        onPress.accept(this);
    }

    public static class Builder {
        private final class_2561 message;
        private final Consumer<class_4185> onPress;
        private int x;
        private int y;
        /**
         * Unless method_46434 is called, the size stays 0 by 0 and the button takes no clicks;
         * Minecraft's builder defaults to 150 by 20.
         */
        private int width;
        private int height;

        private Builder(class_2561 message, Consumer<class_4185> onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
