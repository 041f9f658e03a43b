// Stand-in for Mojang's IVertexBuilder: a model part hands it the position of each box it draws.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	IVertexBuilder func_225582_a_(double x, double y, double z);
}
