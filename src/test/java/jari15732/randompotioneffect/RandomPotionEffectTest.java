/*
 * Tests the mod by building a MinecraftServer, which loads the mod's entrypoints from
 * fabric.mod.json, and then driving it with typed commands and server ticks. A player's effects
 * are measured as total levels, summed over every effect type. The tick interval lives in static
 * state on RandomPotionEffect, so one test's setting would carry into the next. The reset after
 * each test keeps the tests independent of one another.
 */
package jari15732.randompotioneffect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Runs the mod as the stand-in server loads it from fabric.mod.json.
class RandomPotionEffectTest {
    @AfterEach
    void restoreInterval() {
        // 1200 ticks is one minute at 20 ticks a second; resetting it here undoes the 3000, 0 and
        // 5 that the tests leave behind.
        RandomPotionEffect.setTicksInterval(1200.0F);
    }

    // Levels in all: a new effect counts 1, each repeat one more.
    private static int levels(class_1657 player) {
        // A type the player lacks gives null, which counts 0; an instance with amplifier 2 counts
        // 3.
        return Arrays.stream(class_1294.values()).map(player::method_6112)
                .mapToInt(effect -> effect == null ? 0 : effect.method_5578() + 1).sum();
    }

    @Test
    void randomEffectGivesThePlayerOneLevelEachRun() throws Exception {
        MinecraftServer server = new MinecraftServer("Steve");
        class_3222 steve = server.method_3760().method_14571().get(0);
        // Each run must return 1 and raise the total by exactly one level, so after run n the
        // total is n.
        for (int run = 1; run <= 1000; run++) {
            assertEquals(1, server.dispatcher.execute("randomeffect", new class_2168(steve)));
            assertEquals(run, levels(steve));
        }
        // With 1000 runs over 37 effect types, some type is drawn twice, so at least one amplifier
        // must be above 0.
        assertTrue(Arrays.stream(class_1294.values()).map(steve::method_6112).anyMatch(e -> e != null && e.method_5578() > 0));
        // field_50119 is the enum's last constant, so a pick that never reaches the last index
        // fails here; if all 37 are equally likely, 1000 draws miss it with a chance near
        // (36/37)^1000, about 1e-12.
        assertTrue(steve.method_6059(class_1294.field_50119));

        // A console source has no player, and the failed run must leave the count at 1000.
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("randomeffect", new class_2168(null)));
        assertEquals(1000, levels(steve));
    }

    @Test
    void setTimeIntervalTakesMinutesFromAnOperatorOnly() throws Exception {
        MinecraftServer server = new MinecraftServer("Steve", "Alex");
        List<class_3222> players = server.method_3760().method_14571();
        // Level 4 is operator level; Alex keeps the int default of 0.
        players.get(0).permissionLevel = 4;
        class_2168 steve = new class_2168(players.get(0));
        // 2.5 minutes times 1200 ticks a minute gives the 3000 checked below.
        server.dispatcher.execute("SetTimeInterval 2.5", steve);
        assertEquals(3000.0F, RandomPotionEffect.TICKS_INTERVAL);

        // 61 and -1 lie outside the accepted range, abc is not a number, a bare literal has no
        // argument, and literals match case-sensitively.
        for (String refused : List.of("SetTimeInterval 61", "SetTimeInterval -1", "SetTimeInterval abc", "SetTimeInterval", "settimeinterval 5")) {
            assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute(refused, steve), refused);
        }
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("SetTimeInterval 5", new class_2168(null)));
        class_2168 alex = new class_2168(players.get(1));
        // Alex, at level 0, is refused, and neither refusal changes the 3000 set by Steve.
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("SetTimeInterval 0", alex));
        assertEquals(3000.0F, RandomPotionEffect.TICKS_INTERVAL);
    }

    @Test
    void tickHandlerGivesEveryPlayerAnEffectEachInterval() throws Exception {
        MinecraftServer server = new MinecraftServer("Steve", "Alex");
        List<class_3222> players = server.method_3760().method_14571();
        // An interval of 0 fires on the next tick, which starts the count from 0.
        RandomPotionEffect.setTicksInterval(0);
        server.tick();
        // After the priming tick each player holds 1 level; in each round four ticks keep it at
        // round - 1 and the fifth raises it to round.
        RandomPotionEffect.setTicksInterval(5);
        for (int round = 2; round <= 3; round++) {
            for (int tick = 1; tick < 5; tick++) {
                server.tick();
                for (class_3222 player : players) {
                    assertEquals(round - 1, levels(player));
                }
            }
            server.tick();
            for (class_3222 player : players) {
                assertEquals(round, levels(player));
            }
        }
    }

    @Test
    void clientAndDataGenerationEntrypointsLoadAndRun() throws Exception {
        // fabric.mod.json must name exactly one client entrypoint and one data generation
        // entrypoint, and both must run without throwing.
        List<ClientModInitializer> clients = MinecraftServer.entrypoints("client", ClientModInitializer.class);
        assertEquals(1, clients.size());
        clients.get(0).onInitializeClient();
        List<DataGeneratorEntrypoint> generators = MinecraftServer.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        assertEquals(1, generators.size());
        generators.get(0).onInitializeDataGenerator(new FabricDataGenerator());
    }
}
