// Stand-in for Minecraft's text renderer; not Minecraft, and it renders nothing.
package net.minecraft;

public class class_327 {
}
