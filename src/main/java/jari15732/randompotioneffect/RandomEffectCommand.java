/*
 * Registers a "randomeffect" command whose handler takes the class_1657 from the command source,
 * gives it one roll of randomeffect.getrandomeffect and reports a fixed message.
 * RandomPotionEffect.onInitialize calls register().
 */
package jari15732.randompotioneffect;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class RandomEffectCommand {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // No requires clause and no arguments, so any source may run the bare literal.
            dispatcher.register(class_2170.method_9247("randomeffect")
                            .executes(RandomEffectCommand::execute)
            );
        });
    }

    private static int execute(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_1657 player = context.getSource().method_9207();
        randomeffect.getrandomeffect(player);
        context.getSource().method_9226(() -> class_2561.method_43471("You got a random effect!"), true);
        // Returning 1 reports one success to Brigadier.
        return 1;
    }


}
