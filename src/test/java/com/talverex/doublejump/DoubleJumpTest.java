/*
 * Drives the stub client player one tick at a time and checks what the mod prints to standard
 * output: sounds, particles, sent packets and fall damage. All tests share one static config and
 * one capture buffer. Each test that changes the config sets it back, and ticks() clears the
 * buffer before each run. The static block must run before anything prints and before the config
 * is first read.
 */
package com.talverex.doublejump;

import static org.junit.jupiter.api.Assertions.*;

import com.talverex.doublejump.client.DoubleJumpClient;
import com.talverex.doublejump.config.*;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DoubleJumpTest {
    static final Path FILE = Path.of("config/doublejump.json");
    static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    static final DoubleJumpConfig CONFIG;
    static {
        // Order matters here: stdout is captured before anything can print, and the file is
        // deleted before CONFIG is first read, so config() sees the defaults rather than a file
        // from an earlier run.
        FILE.toFile().delete();
        System.setOut(new PrintStream(PRINTED));
        CONFIG = DoubleJumpClient.CONFIG;
    }
    /**
     * JUnit builds a new instance per test, so each test starts with a fresh grounded player at
     * rest; airJump replaces it.
     */
    class_746 player = new class_746();

    /**
     * Runs one tick per character, holding jump on 'j' and releasing it otherwise, and returns
     * only what those ticks printed; for example ".j" is one released tick, then one pressed tick.
     */
    String ticks(String keys) {
        PRINTED.reset();
        for (char key : keys.toCharArray()) {
            player.field_3913.field_3904 = key == 'j';
            player.method_6007();
        }
        return PRINTED.toString();
    }

    /**
     * Gives the output of a single jump press made in mid-air: a fresh player settles on the
     * ground for a tick, is lifted to y 5, gets the condition, then releases and presses jump.
     */
    String airJump(Consumer<class_746> condition) {
        player = new class_746();
        ticks(".");
        player.y = 5;
        condition.accept(player);
        return ticks(".j");
    }

    @Test
    void airJump() {
        ticks(".");
        player.vz = 0.3;
        // Holding jump from the ground through the whole fall triggers nothing; the key has to be
        // released and pressed again in the air, as the next assertion shows.
        assertEquals("", ticks("jjjjjjjj"));
        assertEquals("sound field_14549 volume 0.4\n" + "particle field_11204\n".repeat(5)
                + "packet doublejump:do_doublejump " + player.uuid + "\n", ticks(".j"));
        // Forward speed rises from 0.3 to 0.33 with the air jump.
        assertEquals(0.33, player.vz, 1e-6);
        assertEquals("sound field_15102 volume 0.4\n" + "particle field_11236\n".repeat(5), ticks("......j" + ".".repeat(20)));
    }

    @Test
    void blockingConditions() {
        // The unconditioned case must produce output, or each empty result below would prove
        // nothing.
        assertNotEquals("", airJump(p -> {}));
        for (Consumer<class_746> condition : List.<Consumer<class_746>>of(p -> p.chest.item = class_1802.field_8833,
                p -> p.fallFlying = true, p -> p.vehicle = p, p -> p.submerged = true, p -> p.effects.add(class_1294.field_5902),
                p -> p.abilities.field_7479 = true, p -> CONFIG.setEnabled(false))) {
            assertEquals("", airJump(condition));
        }
        // The last condition disables the shared config, so it has to be turned back on for the
        // other tests.
        CONFIG.setEnabled(true);
    }

    @Test
    void config() throws Exception {
        assertEquals("{\n  \"enabled\": true,\n  \"volumeMultiplier\": 1.0,\n  \"showParticles\": true\n}", Files.readString(FILE));
        var showParticles = DoubleJumpConfig.class.getDeclaredField("showParticles");
        showParticles.setAccessible(true);
        showParticles.set(CONFIG, false);
        try {
            // With particles off, the output starts at the packet line, so neither the sound nor
            // the particles are printed.
            assertTrue(airJump(p -> {}).startsWith("packet"));
            // The screen text is the JSON of the in-memory config, so it shows the change even
            // though nothing was saved.
            assertTrue(new ModMenuIntegration().getModConfigScreenFactory().create(null).toString().contains("\"showParticles\": false"));
        } finally {
            showParticles.set(CONFIG, true);
        }
    }

    @Test
    void noFallDamageAfterAirJump() {
        player.y = 20;
        // Falling freely from 20 lands with more than 3 blocks of fall distance, which the stub
        // reports as fall damage.
        assertTrue(ticks(".".repeat(40)).contains("fall damage"));
        player.y = 20;
        // Two air jumps during the fall keep the landing free of fall damage.
        assertFalse(ticks(".".repeat(23) + "j" + ".".repeat(30) + "j" + ".".repeat(20)).contains("fall damage"));
        airJump(p -> {});
        // A plain living entity that lands after falling 4 still takes damage, ceil(4 - 3) = 1,
        // right after a player's air jump.
        new class_1309() {{ field_6017 = 4; method_5623(0, true, null, null); }};
        assertTrue(PRINTED.toString().contains("fall damage"));
    }

    @Test
    void setEnabled() throws IOException {
        airJump(p -> {});
        CONFIG.setEnabled(false);
        // A repeated call with the same value must be accepted.
        CONFIG.setEnabled(false);
        assertFalse(CONFIG.getEnabled());
        assertTrue(Files.readString(FILE).contains("\"enabled\": false"));
        // Once the mod is disabled, the fall that follows the air jump above deals damage again.
        assertTrue(ticks(".".repeat(30)).contains("fall damage"));
        CONFIG.setEnabled(true);
    }
}
