// Stand-in for Minecraft's Block: a plain block that only knows its name.
package net.minecraft.block;

public class Block {
	private final String name;

	public Block(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Prints the bare name; Minecraft's Block prints Block{registry name}.
		return name;
	}
}
