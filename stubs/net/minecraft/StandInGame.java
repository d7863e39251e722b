// The stand-in game's start: it plays the part of Minecraft with Fabric Loader for the stand-ins in
// stubs/, and is neither. It loads the client entrypoints that fabric.mod.json names, then plays
// the game from typed lines.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class StandInGame {
    private static final List<String> SLOTS = List.of("head", "chest", "legs", "feet");
    public final class_310 client = new class_310(427, 240);
    private double mouseX;
    private double mouseY;

    public StandInGame() throws Exception {
        ClassLoader loader = StandInGame.class.getClassLoader();
        for (Enumeration<URL> files = loader.getResources("fabric.mod.json"); files.hasMoreElements();) {
            String json;
            try (InputStream in = files.nextElement().openStream()) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Only the quoted names inside the first "client" array are read, with a regex, and
            // each is loaded as a class with a no-argument constructor; Fabric Loader parses the
            // whole JSON and also accepts Class::member references and object entries with an
            // adapter.
            Matcher entrypoints = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(entrypoints.find() ? entrypoints.group(1) : "");
            while (name.find()) {
                Class<?> type = Class.forName(name.group(1), true, loader);
                ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StandInGame game = new StandInGame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            game.run(line);
        }
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "" -> { }
                case "join" -> client.field_1724 = new class_746(client);
                case "equip" -> player().armor.put(slot(words[1]),
                    new class_1799(Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                case "unequip" -> player().armor.remove(slot(words[1]));
                // A letter key's GLFW code is its capital letter's character code.
                case "key" -> {
                    if (!words[1].matches("[A-Za-z]")) {
                        throw new IllegalArgumentException("not a letter");
                    }
                    client.pressKey(Character.toUpperCase(words[1].charAt(0)));
                }
                case "tick" -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                case "frame" -> frame().forEach(client.out);
                case "click", "drag", "release" -> {
                    class_437 screen = screen();
                    double x = Double.parseDouble(words[1]);
                    double y = Double.parseDouble(words[2]);
                    if (words[0].equals("click")) {
                        screen.method_25402(x, y, 0);
                    } else if (words[0].equals("drag")) {
                        screen.method_25403(x, y, 0, x - mouseX, y - mouseY);
                    } else {
                        screen.method_25406(x, y, 0);
                    }
                    mouseX = x;
                    mouseY = y;
                }
                default -> throw new IllegalArgumentException("unknown command");
            }
        } catch (IllegalArgumentException | IllegalStateException | IndexOutOfBoundsException e) {
            client.out.accept("error: " + line + " (" + e.getMessage() + ")");
        }
    }

    /** Draws one frame: the HUD listeners first, then the open screen. */
    public List<String> frame() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        if (client.field_1755 != null) {
            client.field_1755.method_25394(context, (int) mouseX, (int) mouseY, 0);
        }
        return context.lines;
    }

    private class_746 player() {
        if (client.field_1724 == null) {
            throw new IllegalStateException("no world joined");
        }
        return client.field_1724;
    }

    private class_437 screen() {
        if (client.field_1755 == null) {
            throw new IllegalStateException("no screen open");
        }
        return client.field_1755;
    }

    private static class_1304 slot(String name) {
        if (!SLOTS.contains(name)) {
            throw new IllegalArgumentException("no slot " + name);
        }
        return class_1304.values()[SLOTS.indexOf(name)];
    }
}
