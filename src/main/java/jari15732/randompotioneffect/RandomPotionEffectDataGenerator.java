/*
 * Fabric data generator entrypoint whose method body is empty, so it adds no providers to a data
 * generation run.
 */
package jari15732.randompotioneffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class RandomPotionEffectDataGenerator implements DataGeneratorEntrypoint {
	/**
	 * Left empty.
	 */
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}

}
