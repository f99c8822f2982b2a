// Stand-in for Minecraft 1.21.11's ClientPlayerEntity: the local player.
package net.minecraft;

import java.util.Map;

public class class_746 extends class_1309 {
	public class_746(int id, String name, Map<class_1304, class_1799> equipment) {
		super(id, name, equipment);
	}
}
