package jari15732.randompotioneffect;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Marked client-only so this entrypoint is never loaded on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class RandomPotionEffectClient implements ClientModInitializer {
	/**
	 * Does nothing; all the mod's logic runs in the common entrypoint.
	 */
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
