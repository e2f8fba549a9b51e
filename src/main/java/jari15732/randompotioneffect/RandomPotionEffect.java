package jari15732.randompotioneffect;

import java.util.EventObject;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server-side entrypoint that registers both commands and hands every online player a random
 * effect on a fixed tick interval.
 */
public class RandomPotionEffect<ServerPlayerEntity> implements ModInitializer {
    public static final String MOD_ID = "random-potion-effect";
    protected static EventObject context;

    /**
     * Shared by every instance and changed at runtime by /SetTimeInterval; the next tick check
     * uses the new value.
     */
    public static final void setTicksInterval(float ticks) {
        TICKS_INTERVAL = ticks;
    }

    // This logger is used to write accessible messages to the console and the latest.log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Counts server ticks since the last round of effects and goes back to 0 after each round.
     */
    private int tickCounter = 0;
    private static final int TICKS_PER_MINUTE = 12000;
    /**
     * Stored as a float so fractional minutes survive the conversion, e.g. 1.5 minutes gives 1800
     * ticks.
     */
    public static float TICKS_INTERVAL = 1200.0F;


    @Override
    public void onInitialize() {
        RandomEffectCommand.register();
        TimeIntervallCommand.register();
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.

        LOGGER.info("Hello Fabric world!");

        // Runs once at the end of every server tick, so the counter advances in server ticks.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;

            LOGGER.info("tick counter");

            // Uses >= rather than ==, so lowering the interval below the current count fires on
            // the next tick. An interval of 0 fires on every tick.
            if ( tickCounter >= TICKS_INTERVAL) {  // 1200 ticks = 1 minute
                tickCounter = 0;
                // Every player on the list at this tick gets a separately rolled effect.
                for (class_3222 player : server.method_3760().method_14571()) {
                    applyRandomEffect(player);
                    LOGGER.info("Random  effect added");
                }
            }
        });
    }


    public void applyRandomEffect(class_3222 player) {
        // Apply a random potion effect

        randomeffect.getrandomeffect(player);
    }
}
