/*
 * Settings screen that writes ArmorDurabilityClient's static HUD fields directly, so edits take
 * effect without any apply step. method_25426 builds the mode and icon toggles, the scale slider,
 * an inert hint button, and the reset and done buttons. A left press inside the preview sets
 * dragging and stores the grab offset. Drag events then move hudX and hudY within the screen, and
 * a left release clears dragging. Closing hands control back to parent.
 */
package com.example.armordurability.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class ArmorHudConfigScreen extends class_437 {
    
    /**
     * Null when opened from the J key, in which case method_25419 passes null to method_1507.
     */
    private final class_437 parent;
    private boolean dragging = false;
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    
    public ArmorHudConfigScreen() {
        this(null);
    }
    
    public ArmorHudConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Armor HUD Config"));
        this.parent = parent;
    }
    
    @Override
    protected void method_25426() {
        // All widgets are 200 wide, centred on centerX, and stacked every 30 pixels down from
        // startY.
        int centerX = this.field_22789 / 2;
        int startY = 40;
        
        // Переключатель режима (процент/прочность)
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Mode: " + (ArmorDurabilityClient.showPercentage ? "Percentage" : "Durability")),
            button -> {
                // Each toggle flips the shared flag and then relabels its own button, because the
                // label is built only once in method_25426.
                ArmorDurabilityClient.showPercentage = !ArmorDurabilityClient.showPercentage;
                button.method_25355(class_2561.method_43470("Mode: " + 
                    (ArmorDurabilityClient.showPercentage ? "Percentage" : "Durability")));
            }
        ).method_46434(centerX - 100, startY, 200, 20).method_46431());
        
        // Переключатель иконок
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Icons: " + (ArmorDurabilityClient.showIcons ? "ON" : "OFF")),
            button -> {
                ArmorDurabilityClient.showIcons = !ArmorDurabilityClient.showIcons;
                button.method_25355(class_2561.method_43470("Icons: " + 
                    (ArmorDurabilityClient.showIcons ? "ON" : "OFF")));
            }
        ).method_46434(centerX - 100, startY + 30, 200, 20).method_46431());
        
        // Слайдер масштаба
        this.method_37063(new class_357(centerX - 100, startY + 60, 200, 20,
            class_2561.method_43470("Scale: " + String.format("%.1f", ArmorDurabilityClient.scale)),
            (ArmorDurabilityClient.scale - 0.5) / 1.5) {
            
            @Override
            protected void method_25346() {
                // Maps the slider value to 0.5 + value × 1.5, so 0 gives 0.5, 1 gives 2.0, and
                // 0.333 gives 1.0; the label shows one decimal.
                ArmorDurabilityClient.scale = 0.5F + (float) this.field_22753 * 1.5F;
                method_25355(class_2561.method_43470("Scale: " + String.format("%.1f", ArmorDurabilityClient.scale)));
            }
            
            @Override
            protected void method_25344() {
                // Repeats the mapping without relabelling, so scale matches the value even when
                // only this method runs.
                ArmorDurabilityClient.scale = 0.5F + (float) this.field_22753 * 1.5F;
            }
        });
        
        // Информация о перетаскивании
        class_4185 infoButton = this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Drag the HUD preview to reposition"),
            button -> {}
        ).method_46434(centerX - 100, startY + 90, 200, 20).method_46431());
        // field_22763 is cleared on this button, whose action is empty anyway; it only carries the
        // hint text.
        infoButton.field_22763 = false;
        
        // Кнопка сброса позиции
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Reset Position"),
            button -> {
                // Restores the same start values that ArmorDurabilityClient declares.
                ArmorDurabilityClient.hudX = 10;
                ArmorDurabilityClient.hudY = 10;
            }
        ).method_46434(centerX - 100, startY + 120, 200, 20).method_46431());
        
        // Кнопка "Готово"
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("Done"),
            button -> this.method_25419()
        ).method_46434(centerX - 100, this.field_22790 - 30, 200, 20).method_46431());
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the background first, so the preview, widgets, title and position text all appear
        // on top of it.
        super.method_25420(context, mouseX, mouseY, delta);
        
        // Рисуем превью HUD
        renderHudPreview(context);
        
        // Widgets are drawn after the preview so the buttons stay above it when the two overlap.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        
        // Информация о позиции
        String posText = "Position: X=" + ArmorDurabilityClient.hudX + " Y=" + ArmorDurabilityClient.hudY;
        context.method_25303(this.field_22793, posText, 10, this.field_22790 - 15, 0xAAAAAA);
    }
    
    // The background is drawn once, above, under the preview; super.method_25394 must not draw it again.
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }
    
    private void renderHudPreview(class_332 context) {
        int x = ArmorDurabilityClient.hudX;
        int y = ArmorDurabilityClient.hudY;
        
        class_4587 matrices = context.method_51448();
        matrices.method_22903();
        matrices.method_22905(ArmorDurabilityClient.scale, ArmorDurabilityClient.scale, 1.0f);
        
        int scaledX = (int)(x / ArmorDurabilityClient.scale);
        int scaledY = (int)(y / ArmorDurabilityClient.scale);
        
        // Рисуем полупрозрачное превью
        int width = ArmorDurabilityClient.showIcons ? 100 : 80;
        // Fixed at 80, the height of four 20-pixel rows, whatever the player is wearing.
        int height = 80;
        context.method_25294(scaledX - 2, scaledY - 2, scaledX + width, 
            scaledY + height, 0x80FFFFFF);
        
        // Рисуем границы
        context.method_49601(scaledX - 2, scaledY - 2, width + 2, height + 2, 0xFFFFFFFF);
        
        matrices.method_22909();
    }
    
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Проверяем, кликнули ли на HUD для перетаскивания
            int x = ArmorDurabilityClient.hudX;
            int y = ArmorDurabilityClient.hudY;
            // The hit test works in screen pixels, so the box is multiplied by scale: with icons
            // on at scale 1.5 it is 150 by 120.
            int width = (int)((ArmorDurabilityClient.showIcons ? 100 : 80) * ArmorDurabilityClient.scale);
            int height = (int)(80 * ArmorDurabilityClient.scale);
            
            if (mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
                dragging = true;
                // The grab offset keeps the point that was grabbed under the cursor for the whole
                // drag.
                dragOffsetX = (int)(mouseX - x);
                dragOffsetY = (int)(mouseY - y);
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }
    
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Any left release ends the drag, even one that started outside the preview.
            dragging = false;
        }
        return super.method_25406(mouseX, mouseY, button);
    }
    
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging) {
            ArmorDurabilityClient.hudX = (int)(mouseX - dragOffsetX);
            ArmorDurabilityClient.hudY = (int)(mouseY - dragOffsetY);
            
            // Ограничиваем позицию границами экрана
            ArmorDurabilityClient.hudX = Math.max(0, Math.min(this.field_22789 - 100, ArmorDurabilityClient.hudX));
            ArmorDurabilityClient.hudY = Math.max(0, Math.min(this.field_22790 - 80, ArmorDurabilityClient.hudY));
            
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }
    
    @Override
    public void method_25419() {
        // Without field_22787 the call is skipped and the screen stays open.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }
}
