package fr.garvitec.ingamestats;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Knot;

import org.junit.jupiter.api.Test;

class InGameStatsTest {
    static final Path config = Path.of("config/ingamestats.json");

    static String run(String settings, String args) throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, "{enabled: true, position: BOTTOM_RIGHT, " + settings + "}");
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try { Knot.main(("net.minecraft.class_310 " + args).split(" ")); } finally { System.setOut(out); }
        return buffer.toString();
    }

    @Test
    void hudShowsTheTrackedStat() throws Exception {
        assertTrue(run("block: oak_log", "oak_log:mined=12").matches("(?s)-- frame\n[^-]*Downloading stats for oak_log[^-]*-- frame\nfill .*item minecraft:oak_log .*\"12 × Oak Log chopped\".*"));
        assertTrue(run("block: stone", "stone:mined=1234").contains("\"1,234 × Stone mined\""));
        assertTrue(run("block: stone, mode: PLACED", "stone:placed=5").contains("\"5 × Stone placed\""));
        assertTrue(run("block: nope", "").contains("Block not found: nope"));
    }
}
