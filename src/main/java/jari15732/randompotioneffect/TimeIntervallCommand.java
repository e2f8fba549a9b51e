/*
 * Registers an operator-only SetTimeInterval command that reads a float count of minutes, converts
 * it to ticks and stores it through RandomPotionEffect.setTicksInterval. The server tick handler
 * in RandomPotionEffect compares its tickCounter against that value.
 */
package jari15732.randompotioneffect;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class TimeIntervallCommand extends RandomPotionEffect {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // The interval is server-wide, so only operators (permission level 2) may change it.
            dispatcher.register(class_2170.method_9247("SetTimeInterval")
                    .requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("minutes", FloatArgumentType.floatArg(0f,60f))
                    .executes(TimeIntervallCommand::execute))
            );
        });
    }

    private static int execute(CommandContext<class_2168> context) throws CommandSyntaxException {
        float minutes = FloatArgumentType.getFloat(context, "minutes");
        // At 20 ticks per second and 60 seconds per minute, 1.5 minutes gives 1.5 * 20 * 60 = 1800
        // ticks. The 0 to 60 argument range bounds this to 0 to 72000. With 0, tickCounter >=
        // TICKS_INTERVAL holds after every tick, so every player is rolled each tick.
        float ticks = minutes * 20 * 60;
        // Fails the command when it is not run by a player
        context.getSource().method_9207();
        // Kept only in a static field that starts at 1200, so the value applies to every player.
        RandomPotionEffect.setTicksInterval(ticks);
        context.getSource().method_9226(() -> class_2561.method_43469("The time interval has been set to " + minutes + " minutes", minutes), true);
        return 1;
    }


}
