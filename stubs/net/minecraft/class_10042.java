// Stand-in for Minecraft 1.21.11's LivingEntityRenderState: the armor the entity wears.
package net.minecraft;

import java.util.Map;

public class class_10042 extends class_10017 {
	Map<class_1304, class_1799> equipment;
}
