// Stand-in for Minecraft's render tick counter; not Minecraft.
package net.minecraft;

public class class_9779 {
}
