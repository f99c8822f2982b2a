// Stand-in for Minecraft 1.21.11's EquipmentSlot: the four armor slots.
package net.minecraft;

public enum class_1304 {
	/**
	 * Only the armor slots; Minecraft's EquipmentSlot also has mainhand, offhand and others.
	 */
	field_6169("head"), field_6174("chest"), field_6172("legs"), field_6166("feet");

	private final String id;

	class_1304(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
