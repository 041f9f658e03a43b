// Stand-in for Minecraft's DamageSource: a named cause with no entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public final String field_76373_n;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public Entity func_76346_g() {
		return null;
	}
}
