// Stand-in for Minecraft's Attribute: named by its translation key.
package net.minecraft.entity.ai.attributes;

public class Attribute {
	private final String name;

	/**
	 * No default value here; the game's Attribute also takes one.
	 */
	public Attribute(String name) {
		this.name = name;
	}

	public String getAttributeName() {
		return name;
	}
}
