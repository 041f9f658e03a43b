// Stand-in for Minecraft's RenderType: only the eyes type, one per texture.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Holds only a texture, unlike Minecraft's RenderType, which carries drawing state.
 */
public class RenderType {
	private static final Map<ResourceLocation, RenderType> EYES = new HashMap<>();
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return EYES.computeIfAbsent(texture, RenderType::new);
	}

	public ResourceLocation getTexture() {
		return texture;
	}
}
