/*
 * Rolls one of 45 equally likely numbers, maps it to a class_1294 constant and applies that
 * constant to the given player with amplifier 0. If the player's method_6059 already reports the
 * constant, it is reapplied one amplifier step above the held one. RandomEffectCommand and the
 * tick handler in RandomPotionEffect both call getrandomeffect, each call giving the player one
 * roll. Nothing is kept between calls.
 */
package jari15732.randompotioneffect;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;

public class randomeffect {
    /**
     * player must be non-null, since its methods are called on every path once the switch has set
     * effectInstance.
     */
    public static void getrandomeffect(class_1657 player) {

        // A new Random with the default seed is made on each call.
        Random random = new Random();
        // Yields 0 to 44 inclusive, matching the 45 cases below.
        int randomint = random.nextInt(45);
        // 1000000 * 100 = 100,000,000, below Integer.MAX_VALUE (2,147,483,647), so the int product
        // does not overflow. The upgraded instance below reuses this same length.
        int length = 1000000 * 100;
         // Set by the switch below, which has a case for every roll from 0 to 44.
         class_1293 effectInstance = null;

        // Odds come from how many cases hold a constant. field_5903 (26, 32, 37) and field_5911
        // (17, 27, 33) each come up 3 in 45. field_5926, field_5908, field_5909 and field_5902
        // come up 2 in 45 each. The other 31 constants come up 1 in 45 each.
        switch (randomint) {
            case 0:
                 // Amplifier 0 is the starting level; the upgrade branch below raises it.
                 effectInstance = new class_1293(class_1294.field_5898, length,0 );
                break;
            case 1:
                effectInstance = new class_1293(class_1294.field_16595, length, 0);
                break;
            case 2:
                 effectInstance = new class_1293(class_1294.field_5919, length , 0);
                break;
            case 3:
                 effectInstance = new class_1293(class_1294.field_5916, length, 0);
                break;
            case 4:
                 effectInstance = new class_1293(class_1294.field_5910, length, 0);
                break;

            case 5:
                 effectInstance = new class_1293(class_1294.field_5917, length , 0);
                break;

            case 6:
                 effectInstance = new class_1293(class_1294.field_5918, length , 0);
                break;
            case 7:
                 effectInstance = new class_1293(class_1294.field_5912, length , 0);
                break;
            case 8:
                 effectInstance = new class_1293(class_1294.field_5915, length , 0);
                break;

            case 9:
                 effectInstance = new class_1293(class_1294.field_5905, length, 0);
                break;

            case 10:
                 effectInstance = new class_1293(class_1294.field_5913, length , 0);
                break;

            case 11:
                 effectInstance = new class_1293(class_1294.field_5925, length , 0);
                break;

            case 12:
                 effectInstance = new class_1293(class_1294.field_5899, length, 0);
                break;
            case 13:
                 effectInstance = new class_1293(class_1294.field_5924, length, 0);
                break;
            case 14:
                 effectInstance = new class_1293(class_1294.field_5906, length, 0);
                break;
            case 15:
                 effectInstance = new class_1293(class_1294.field_5904, length, 0);
                break;
            case 16:
                 effectInstance = new class_1293(class_1294.field_5923, length, 0);
                break;
            case 17:
                effectInstance = new class_1293(class_1294.field_5911, length, 0);
                break;
            case 18:
                 effectInstance = new class_1293(class_1294.field_5920, length, 0);
                break;
            case 19:
                effectInstance = new class_1293(class_1294.field_5926, length, 0);
                break;
            case 20:
                 effectInstance = new class_1293(class_1294.field_5908, length, 0);
                break;
            case 21:
                 effectInstance = new class_1293(class_1294.field_5914, length, 0);
                break;
            case 22:
                 effectInstance = new class_1293(class_1294.field_5922, length, 0);
                break;
            case 23:
                 effectInstance = new class_1293(class_1294.field_5907, length, 0);
                break;
            case 24:
                 effectInstance = new class_1293(class_1294.field_50117, length, 0);
                break;

            case 25:
                 effectInstance = new class_1293(class_1294.field_5909, length, 0);
                break;
            case 26:
                 effectInstance = new class_1293(class_1294.field_5903, length, 0);
                break;
            case 27:
                 // Same constant as cases 17 and 33.
                 effectInstance = new class_1293(class_1294.field_5911, length, 0);
                break;
            // Same constant as case 19, and case 30 repeats case 20.
            case 29:
                effectInstance = new class_1293(class_1294.field_5926, length, 0);
                break;
            case 30:
                effectInstance = new class_1293(class_1294.field_5908, length, 0);
                break;
            case 31:
                effectInstance = new class_1293(class_1294.field_5909, length, 0);
                break;
            case 32:
                effectInstance = new class_1293(class_1294.field_5903, length, 0);
                break;
            case 33:
                effectInstance = new class_1293(class_1294.field_5911, length, 0);
                break;
            case 34:
                effectInstance = new class_1293(class_1294.field_38092, length, 0);
                break;
            case 35:
                effectInstance = new class_1293(class_1294.field_5900, length, 0);
                break;
            case 36:
                effectInstance = new class_1293(class_1294.field_18980, length, 0);
                break;
            case 37:
                // Third case for field_5903, after 26 and 32.
                effectInstance = new class_1293(class_1294.field_5903, length, 0);
                break;
            case 38:
                effectInstance = new class_1293(class_1294.field_50121, length, 0);
                break;
            case 39:
                effectInstance = new class_1293(class_1294.field_5927, length, 0);
                break;
            case 40:
                effectInstance = new class_1293(class_1294.field_5902, length, 0);
                break;
            case 41:
                effectInstance = new class_1293(class_1294.field_50116, length, 0);
                break;

            case 42:
                // Same constant as case 40.
                effectInstance = new class_1293(class_1294.field_5902, length, 0);
                break;

            case 43:
                effectInstance = new class_1293(class_1294.field_50120, length, 0);
                break;

            case 44:
                effectInstance = new class_1293(class_1294.field_50118, length, 0);
                break;
            // A switch matches by value, so placing 28 last does not change its 1 in 45 odds.
            case 28:
                effectInstance = new class_1293(class_1294.field_50119, length, 0);
                break;

        }

        // Every roll has a case, so an effect is always applied.
        if (effectInstance != null) {
            // An effect the player already has comes back one level higher
            if (player.method_6059(effectInstance.method_5579())) {
                // Looked up by the same method_5579 key the check used, so currentEffect is the
                // instance the player holds, not the rolled one.
                class_1293 currentEffect = player.method_6112(effectInstance.method_5579());
                int currentLevel = currentEffect.method_5578();
                // For example, a held amplifier of 1 becomes 2. The rolled amplifier 0 plays no
                // part in this branch.
                int newAmplifier = currentLevel + 1;

                // Built with the fixed length, not with any value taken from currentEffect.
                class_1293 newEffect = new class_1293(effectInstance.method_5579(), length, newAmplifier);
                player.method_6092(newEffect);
            } else {
                // Constant not reported by method_6059: the rolled instance is applied unchanged
                // at amplifier 0.
                player.method_6092(effectInstance);
            }
        }
    }


}
