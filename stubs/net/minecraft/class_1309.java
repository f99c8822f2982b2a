// Stand-in for Minecraft 1.21.11's LivingEntity: an id, a name and the armor it wears.
package net.minecraft;

import java.util.Map;

public class class_1309 {
	private final int id;
	final String name;
	final Map<class_1304, class_1799> equipment;

	public class_1309(int id, String name, Map<class_1304, class_1799> equipment) {
		this.id = id;
		this.name = name;
		this.equipment = equipment;
	}

	public int method_5628() {
		return id;
	}
}
