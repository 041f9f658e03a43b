// Stand-in for Minecraft's Blocks: plain blocks named by the fields the mod reads, not the vanilla ones.
package net.minecraft.block;

public class Blocks {
	public static final Block field_196701_eL = new Block("field_196701_eL");
	public static final Block field_196814_hQ = new Block("field_196814_hQ");
	public static final Block field_196617_K = new Block("field_196617_K");
	public static final Block field_150391_bh = new Block("field_150391_bh");
}
