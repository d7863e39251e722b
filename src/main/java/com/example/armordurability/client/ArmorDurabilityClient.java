/*
 * Registers an H toggle key, a J settings key and a HUD draw callback, then draws one durability
 * row per qualifying stack in the four ARMOR_SLOTS entries. At the end of each client tick, every
 * pending H press flips the static enabled flag, and every pending J press opens
 * ArmorHudConfigScreen when no screen is showing. The public static hudX, hudY, scale,
 * showPercentage and showIcons are written by ArmorHudConfigScreen and read here on every frame,
 * so changes appear on the next frame with nothing saved.
 */
package com.example.armordurability.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4587;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ArmorDurabilityClient implements ClientModInitializer {
    
    /**
     * The order of this array sets the top-to-bottom order of the rows.
     */
    private static final class_1304[] ARMOR_SLOTS = {
        class_1304.field_6169,
        class_1304.field_6174,
        class_1304.field_6172,
        class_1304.field_6166
    };
    
    private static boolean enabled = true;
    private static class_304 toggleKey;
    private static class_304 configKey;
    
    // HUD положение и настройки
    public static int hudX = 10;
    public static int hudY = 10;
    public static float scale = 1.0f;
    public static boolean showPercentage = true;
    public static boolean showIcons = true;
    
    @Override
    public void onInitializeClient() {
        // Клавиша для переключения (H)
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.armordurability.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_H,
            "category.armordurability"
        ));
        
        // Клавиша для настроек (J)
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.armordurability.config",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            "category.armordurability"
        ));
        
        // Обработка нажатий
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping until method_1436 returns false handles several presses in one tick: two
            // presses flip enabled twice and leave it unchanged.
            while (toggleKey.method_1436()) {
                enabled = !enabled;
                // The message is skipped when field_1724 is null, but the flag still flips.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                        class_2561.method_43470("Armor Durability HUD: " + 
                            (enabled ? "§aON" : "§cOFF")), 
                        true
                    );
                }
            }
            
            while (configKey.method_1436()) {
                // Opening only when field_1755 is null keeps J from replacing a screen that is
                // already open; the screen has no parent, so closing it passes null to
                // method_1507.
                if (client.field_1755 == null) {
                    client.method_1507(new ArmorHudConfigScreen());
                }
            }
        });
        
        HudRenderCallback.EVENT.register(this::renderHud);
    }
    
    private void renderHud(class_332 drawContext, class_9779 tickCounter) {
        if (!enabled) return;
        
        class_310 client = class_310.method_1551();
        
        // With no field_1724 there are no slots to read, so nothing is drawn.
        if (client.field_1724 == null) return;
        
        class_4587 matrices = drawContext.method_51448();
        matrices.method_22903();
        
        // Применяем масштабирование
        matrices.method_22905(scale, scale, 1.0f);
        
        // Вычисляем позицию с учетом масштаба
        int scaledX = (int)(hudX / scale);
        int scaledY = (int)(hudY / scale);
        
        renderArmorHud(drawContext, client, scaledX, scaledY);
        
        matrices.method_22909();
    }
    
    private void renderArmorHud(class_332 drawContext, class_310 client, int x, int y) {
        class_327 textRenderer = client.field_1772;
        
        int currentY = y;
        
        for (int i = 0; i < ARMOR_SLOTS.length; i++) {
            class_1304 slot = ARMOR_SLOTS[i];
            // Slots whose stack has method_7960 true or method_7963 false are skipped without
            // moving currentY, so the rows that remain stack with no gaps.
            class_1799 stack = client.field_1724.method_6118(slot);
            
            if (stack.method_7960() || !stack.method_7963()) {
                continue;
            }
            
            int maxDurability = stack.method_7936();
            int damage = stack.method_7919();
            int remaining = maxDurability - damage;
            // With max 363 and damage 100, remaining is 263, and 263 / 363 × 100 = 72.45 rounds to
            // 72, which is green.
            int percent = Math.round((remaining / (float) maxDurability) * 100);
            
            int iconSize = 16;
            // Icons take 16 pixels plus a gap, so the row is 20 wider when they are shown; the
            // text starts at x + 20 instead of x + 2 for the same reason.
            int rowWidth = showIcons ? 100 : 80;
            
            // Рисуем фон
            drawContext.method_25294(x - 2, currentY - 2, x + rowWidth, 
                currentY + iconSize + 2, 0xA0000000);
            
            // Иконка предмета
            if (showIcons) {
                drawContext.method_51427(stack, x, currentY);
            }
            
            // Текст с процентами/прочностью
            int textX = showIcons ? x + 20 : x + 2;
            int color = getColorForPercent(percent);
            
            if (showPercentage) {
                String text = percent + "%";
                drawContext.method_51433(textRenderer, text, textX, currentY + 4, 
                    color, true);
            } else {
                String text = remaining + "/" + maxDurability;
                drawContext.method_51433(textRenderer, text, textX, currentY + 4, 
                    color, true);
            }
            
            // The step is 20 because the background runs 2 pixels above and below the 16-pixel
            // icon; four rows fill 80 pixels.
            currentY += 20;
        }
    }
    
    public static boolean isEnabled() {
        return enabled;
    }
    
    private int getColorForPercent(int percent) {
        // The bounds are strict: 61 and above is green, 26 to 60 is yellow, and 25 or less is red.
        if (percent > 60) {
            return 0x55FF55; // Зеленый
        } else if (percent > 25) {
            return 0xFFFF55; // Желтый
        } else {
            return 0xFF5555; // Красный
        }
    }
}
