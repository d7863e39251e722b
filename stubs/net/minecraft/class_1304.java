// Stand-in for Minecraft's equipment slot; not Minecraft.
package net.minecraft;

/** The armour slots, top to bottom: head, chest, legs, feet. */
public enum class_1304 {
    field_6169,
    field_6174,
    field_6172,
    field_6166
}
