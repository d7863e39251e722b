// Stand-in for Minecraft's matrix stack; not Minecraft. It keeps only the x and y scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {1, 1});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22905(float x, float y, float z) {
        stack.peek()[0] *= x;
        stack.peek()[1] *= y;
    }

    public void method_22909() {
        stack.pop();
    }

    float[] scale() {
        return stack.peek();
    }
}
