// Stand-in for Minecraft's client player; not Minecraft.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_746 {
    private final class_310 client;
    public final Map<class_1304, class_1799> armor = new EnumMap<>(class_1304.class);

    public class_746(class_310 client) {
        this.client = client;
    }

    /**
     * Writes a labelled line to the client's output, unlike Minecraft, which shows the message in
     * the game.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        client.out.accept((overlay ? "action bar: " : "chat: ") + message);
    }

    public class_1799 method_6118(class_1304 slot) {
        return armor.getOrDefault(slot, class_1799.EMPTY);
    }
}
