// Stand-in for Forge's ModList: scans the class files of every mod root (a folder with META-INF/mods.toml) with ASM.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<ModFileScanData> scanData;

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized List<ModFileScanData> getAllScanData() {
		if (scanData == null) {
			List<ModFileScanData> found = new ArrayList<>();
			try {
				for (URL descriptor : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml")))
					found.add(scan(Paths.get(descriptor.toURI()).getParent().getParent()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (URISyntaxException e) {
				throw new IllegalStateException(e);
			}
			scanData = found;
		}
		return scanData;
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classes) {
			ClassReader reader = new ClassReader(Files.readAllBytes(file));
			Type classType = Type.getObjectType(reader.getClassName());
			// Only class annotations and their plain values are kept, whereas Forge's scan also
			// records field and method annotations and enum and array values.
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					Map<String, Object> values = new HashMap<>();
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, values));
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visit(String name, Object value) {
							values.put(name, value);
						}
					};
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return data;
	}
}
