/*
 * Drives the mod's client through one shared StandInGame with typed command lines. Each test then
 * checks ArmorDurabilityClient's static settings, the open screen, the messages captured in out,
 * and the records of a drawn frame. The game is built only once, because its constructor runs the
 * client entrypoints named in fabric.mod.json and the event lists they register into are static.
 * Before each test, reset leaves no world joined and no screen open, switches the HUD back on,
 * restores the default layout and clears out, so the tests do not depend on each other's order.
 */
package com.example.armordurability.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.StandInGame;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmorDurabilityClientTest {
    static StandInGame game;
    static final List<String> out = new ArrayList<>();

    @BeforeAll
    static void load() throws Exception {
        game = new StandInGame();
        // Collects action-bar text, screen changes and command errors in the order they happen.
        game.client.out = out::add;
    }

    @BeforeEach
    void reset() {
        game.client.field_1724 = null;
        game.client.field_1755 = null;
        // The HUD is switched back on through the H binding, whose press the next tick consumes;
        // no player is joined at that point, so the toggle sends no message.
        if (!ArmorDurabilityClient.isEnabled()) {
            run("key H", "tick");
        }
        ArmorDurabilityClient.hudX = 10;
        ArmorDurabilityClient.hudY = 10;
        ArmorDurabilityClient.scale = 1;
        ArmorDurabilityClient.showPercentage = true;
        ArmorDurabilityClient.showIcons = true;
        out.clear();
    }

    static void run(String... lines) {
        for (String line : lines) {
            game.run(line);
        }
    }

    static List<String> texts() {
        // Keeps only text records and drops fills and items, so a test can check labels, positions
        // and colours on their own.
        return game.frame().stream().filter(line -> line.startsWith("text ") || line.startsWith("centered ")).toList();
    }

    @Test
    void loadingRegistersBothKeys() {
        run("key H", "key J", "tick");
        assertFalse(ArmorDurabilityClient.isEnabled());
        assertInstanceOf(ArmorHudConfigScreen.class, game.client.field_1755);
    }

    @Test
    void hTogglesWithActionBarMessageOnceJoined() {
        run("key H", "tick");
        assertFalse(ArmorDurabilityClient.isEnabled());
        assertEquals(List.of(), out);
        run("join", "key H", "tick", "key H", "tick");
        assertFalse(ArmorDurabilityClient.isEnabled());
        assertEquals(List.of("action bar: Armor Durability HUD: §aON", "action bar: Armor Durability HUD: §cOFF"), out);
    }

    @Test
    void jOpensConfigOnlyWithNoScreenOpen() {
        run("key J", "tick");
        class_437 opened = game.client.field_1755;
        assertInstanceOf(ArmorHudConfigScreen.class, opened);
        run("key J", "tick");
        assertSame(opened, game.client.field_1755);
        assertEquals(List.of("screen: Armor HUD Config"), out);
    }

    @Test
    void hudRowsHeadToFeet() {
        assertEquals(List.of(), game.frame());
        // Rows come out head, chest, feet whatever the equip order, 20 pixels apart from hudY:
        // head 100/10 shows 90% green, chest 100/50 shows 50% yellow, feet 200/150 shows 25% red,
        // and legs with max damage 0 get no row.
        run("join", "equip feet 200 150", "equip legs 0 0", "equip head 100 10", "equip chest 100 50");
        assertEquals(List.of("fill 8 8 110 28 #A0000000", "item 10 10", "text 30 14 \"90%\" #55FF55",
            "fill 8 28 110 48 #A0000000", "item 10 30", "text 30 34 \"50%\" #FFFF55",
            "fill 8 48 110 68 #A0000000", "item 10 50", "text 30 54 \"25%\" #FF5555"), game.frame());
        run("unequip chest");
        assertEquals(List.of("text 30 14 \"90%\" #55FF55", "text 30 34 \"25%\" #FF5555"), texts());
        run("key H", "tick");
        assertEquals(List.of(), game.frame());
    }

    @Test
    void colourBoundsAndPercentRounding() {
        // Pins the colour edges and the rounding: 61% is green, 60% and 26% are yellow, 25% is
        // red, and feet 3/1 leaves 2/3, shown as 67%, while 3/2 further down shows 33%.
        run("join", "equip head 100 39", "equip chest 100 40", "equip legs 100 74", "equip feet 3 1");
        assertEquals(List.of("text 30 14 \"61%\" #55FF55", "text 30 34 \"60%\" #FFFF55",
            "text 30 54 \"26%\" #FFFF55", "text 30 74 \"67%\" #55FF55"), texts());
        run("equip head 100 75", "unequip chest", "unequip legs", "equip feet 3 2");
        assertEquals(List.of("text 30 14 \"25%\" #FF5555", "text 30 34 \"33%\" #FFFF55"), texts());
    }

    @Test
    void configButtons() {
        run("join", "equip head 100 10", "key J", "tick", "click 213 50", "click 213 80");
        assertFalse(ArmorDurabilityClient.showPercentage);
        assertFalse(ArmorDurabilityClient.showIcons);
        List<String> frame = game.frame();
        assertEquals(List.of("fill 8 8 90 28 #A0000000", "text 12 14 \"90/100\" #55FF55"), frame.subList(0, 2));
        // The screen's background fill comes right after the HUD's two records and nowhere later,
        // so the HUD is drawn first and the screen clears only once.
        assertEquals(2, frame.lastIndexOf("fill 0 0 427 240 #C0101010"));
        assertTrue(frame.contains("centered 213 46 \"Mode: Durability\" #FFFFFF"));
        assertTrue(frame.contains("centered 213 76 \"Icons: OFF\" #FFFFFF"));
        assertFalse(game.client.field_1755.method_25402(213, 140, 0));
        ArmorDurabilityClient.hudX = 50;
        ArmorDurabilityClient.hudY = 60;
        run("click 213 170");
        assertEquals(List.of(10, 10), List.of(ArmorDurabilityClient.hudX, ArmorDurabilityClient.hudY));
    }

    @Test
    void scaleSliderScalesTheHud() {
        run("join", "equip head 100 0", "key J", "tick", "click 213 110");
        assertEquals(1.25f, ArmorDurabilityClient.scale);
        run("drag 400 110", "release 400 110");
        assertEquals(2f, ArmorDurabilityClient.scale);
        List<String> frame = game.frame();
        // At scale 2 the HUD draws from hudX/scale = 5 plus its offsets of 20 and 4, which gives
        // 25 and 9; the matrix doubles these to 50 and 18, so hudX and hudY stay in screen pixels.
        assertTrue(frame.contains("text 50 18 \"100%\" #55FF55"));
        assertTrue(frame.contains("centered 213 106 \"Scale: 2.0\" #FFFFFF"));
    }

    @Test
    void draggingThePreviewMovesTheHudWithinTheScreen() {
        run("key J", "tick", "click 20 20", "drag 60 50");
        // Dragging from 20,20 to 60,50 moves the HUD by 40,30; the next drag pushes it past the
        // edges, and it is clamped to 327 and 0.
        assertTrue(texts().contains("text 10 225 \"Position: X=50 Y=40\" #AAAAAA"));
        run("drag 1000 -5", "release 1000 -5");
        assertEquals(List.of(327, 0), List.of(ArmorDurabilityClient.hudX, ArmorDurabilityClient.hudY));
        // The press lands on the mode button, so the drag goes to that button and the HUD stays
        // where it was.
        run("click 213 50", "drag 0 0");
        assertFalse(ArmorDurabilityClient.showPercentage);
        assertEquals(327, ArmorDurabilityClient.hudX);
        ArmorDurabilityClient.scale = 2;
        ArmorDurabilityClient.hudX = 10;
        ArmorDurabilityClient.hudY = 10;
        // Releasing first ends the button drag; at scale 2 a drag of 10,10 still moves the HUD
        // from 10,10 to 20,20 in screen pixels.
        run("release 0 0", "click 200 165", "drag 210 175");
        assertEquals(List.of(20, 20), List.of(ArmorDurabilityClient.hudX, ArmorDurabilityClient.hudY));
    }

    @Test
    void doneClosesToTheParent() {
        run("key J", "tick", "click 213 220");
        assertNull(game.client.field_1755);
        class_437 parent = new ArmorHudConfigScreen();
        game.client.method_1507(new ArmorHudConfigScreen(parent));
        // A screen built with a parent returns to that parent on Done instead of closing to no
        // screen.
        run("click 213 220");
        assertSame(parent, game.client.field_1755);
    }
}
