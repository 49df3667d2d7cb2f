// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration read from and written to a YAML file by SnakeYAML. */
public class YamlConfiguration extends MemorySection {
	private YamlConfiguration(Map<String, Object> values) {
		super(values == null ? new LinkedHashMap<String, Object>() : values);
	}

	/** An empty configuration when the file is missing or empty. */
	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.isFile()) {
			return new YamlConfiguration(null);
		}
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			return new YamlConfiguration(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes every key in block style, creating missing parent folders; no keys write an empty file. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			if (!values.isEmpty()) {
				new Yaml(options).dump(values, out);
			}
		}
	}
}
