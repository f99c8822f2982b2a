/*
 * Holds the mutable static state shared by the client commands and the render mixins. That state
 * is two toggles, a flag for the current render call, and per-slot pattern and material maps. The
 * static block gives every class_1304 value an empty entry in both maps, so lookups by any slot
 * find an Optional.
 */
package BraviRix.armortrimvisual1_21_11;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_6880;
import net.minecraft.class_8054;
import net.minecraft.class_8056;

public class TrimSettings {
    public static boolean enabled = true;
    public static boolean onlyMe = false;
    // Set while armor of another entity is being rendered, so the visual trim is skipped
    public static boolean renderingOthers = false;

    public static final Map<class_1304, Optional<class_6880<class_8056>>> patterns = new EnumMap<>(class_1304.class);
    public static final Map<class_1304, Optional<class_6880<class_8054>>> materials = new EnumMap<>(class_1304.class);

    static {
        for (class_1304 slot : class_1304.values()) {
            patterns.put(slot, Optional.empty());
            materials.put(slot, Optional.empty());
        }
    }
}
