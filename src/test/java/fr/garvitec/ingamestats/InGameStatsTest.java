/*
 * End-to-end checks that launch the scripted stub game through Knot and match the frames it
 * prints. run writes the config file, captures System.out for the launch and returns the captured
 * text. The second test then also opens and closes the config screen and checks that the config
 * was saved.
 */
package fr.garvitec.ingamestats;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Knot;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class InGameStatsTest {
    static final Path config = Path.of("config/ingamestats.json");

    static String run(String settings, String args) throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, "{enabled: true, position: BOTTOM_RIGHT, " + settings + "}");
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // Restored in finally so a failed launch does not swallow later output.
        try { Knot.main(("net.minecraft.class_310 " + args).split(" ")); } finally { System.setOut(out); }
        return buffer.toString();
    }

    @Test
    void hudShowsTheTrackedStat() throws Exception {
        assertTrue(run("block: stone", "stone:mined=1234").matches("(?s)-- frame\n[^-]*Downloading[^-]*-- frame\nfill .*item minecraft:stone .*1,234 \u00d7 Stone mined.*"));
        assertTrue(run("block: nope", "").contains("Block not found: nope"));
    }

    @Test
    void interactionsSwitchAndFade() throws Exception {
        // Trace: the first packet (oak log mined 1) is only recorded; the second raises stone
        // placed from 0 to 3, which switches block and mode; the output must end on a frame with
        // nothing drawn.
        assertTrue(run("block: oak_log, syncEvery: 0, autoHide: true, autoHideTimeout: 1, autoHideFadeDuration: 1, autoSwitchId: true, autoSwitchMode: true", "oak_log:mined=1 stone:placed=3 wait=1500 wait=700").matches("(?s).*Oak Log chopped.*ffffffff\n-- frame\n.*3 \u00d7 Stone placed.*ffffffff\n-- frame\n.*Stone placed.*color [0-e]\\w+\n-- frame\n"));
        new InGameStats().onInitializeClient();
        class_437 parent = new class_437(null), screen = new ModMenuIntegration().getModConfigScreenFactory().create(parent);
        IGSConfig.INSTANCE.marginX = 42;
        screen.method_25419();
        assertSame(parent, InGameStats.getClient().field_1755);
        assertTrue(Files.readString(config).contains("\"marginX\":42"));
    }
}
