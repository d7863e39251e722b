// Stand-in for Minecraft's key binding; not Minecraft.
package net.minecraft;

public class class_304 {
    final int code;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    void press() {
        presses++;
    }

    /** True once for each press not yet consumed, and consumes it. */
    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}
