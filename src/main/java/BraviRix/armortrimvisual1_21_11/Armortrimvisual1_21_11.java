/*
 * Declares a common mod entry point whose initialization step does nothing.
 */
package BraviRix.armortrimvisual1_21_11;

import net.fabricmc.api.ModInitializer;

public class Armortrimvisual1_21_11 implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
