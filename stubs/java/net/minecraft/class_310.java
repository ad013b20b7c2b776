// Stand-in: MinecraftClient, whose main plays the game (see README).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_437 field_1755;
    public class_746 field_1724 = new class_746(new class_3469());
    public class_327 field_1772 = new class_327();
    final class_634 networkHandler = new class_634();

    public static class_310 method_1551() { return instance; }
    public class_918 method_1480() { return new class_918(); }
    public class_1041 method_22683() { return new class_1041(427, 240); }
    public void method_1507(class_437 screen) { field_1755 = screen; }
    public class_634 method_1562() { return networkHandler; }

    /**
     * Replays a script, not the game: wait=ms sleeps, and block:mined=N or block:placed=N sets a
     * server count and fires one end tick; a frame follows each step.
     */
    public static void main(String[] args) throws InterruptedException {
        frame();
        for (String arg : args) {
            String[] p = arg.split("[:=]");
            if (p[0].equals("wait")) Thread.sleep(Long.parseLong(p[1]));
            else {
                class_2248 block = class_2378.field_11146.method_17966(class_2960.method_12829(p[0])).orElseThrow();
                instance.networkHandler.serverStats.put(p[1].equals("mined") ? class_3468.field_15427.method_14956(block) : class_3468.field_15372.method_14956(block.method_8389()), Integer.parseInt(p[2]));
                ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(instance));
            }
            frame();
        }
    }

    static void frame() {
        System.out.println("-- frame");
        HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(new class_4587(), 0));
    }
}
