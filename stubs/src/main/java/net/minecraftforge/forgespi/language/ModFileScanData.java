// Stand-in for Forge's ModFileScanData: the class annotations found in one mod file.
package net.minecraftforge.forgespi.language;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	/**
	 * This lacks Forge's target type and member name, and only class annotations reach it.
	 */
	public static class AnnotationData {
		private final Type annotationType;
		private final Type classType;
		private final Map<String, Object> annotationData;

		public AnnotationData(Type annotationType, Type classType, Map<String, Object> annotationData) {
			this.annotationType = annotationType;
			this.classType = classType;
			this.annotationData = annotationData;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}

		public Map<String, Object> getAnnotationData() {
			return annotationData;
		}
	}
}
