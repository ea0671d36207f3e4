// Stands in for the Bukkit server API; snakeyaml reads and writes the YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<Object, Object> root = new LinkedHashMap<>();

    /** Empty when the file is missing. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration yaml = new YamlConfiguration();
        // Any read or parse error also leaves it empty, silently, while Bukkit logs errors other
        // than a missing file.
        try (Reader in = new FileReader(file)) {
            Map<Object, Object> read = new Yaml().load(in);
            if (read != null) yaml.root = read;
        } catch (Exception e) {
        }
        return yaml;
    }

    /** Walks "A.b" through nested sections, comparing keys as text. */
    @SuppressWarnings("unchecked")
    public String getString(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) return null;
            Object found = null;
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) node).entrySet())
                if (String.valueOf(e.getKey()).equals(key)) found = e.getValue();
            node = found;
        }
        return node == null ? null : node.toString();
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<Object, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++)
            node = (Map<Object, Object>) node.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        // A null value stays as a key holding null, while Bukkit's set removes the key.
        node.put(keys[keys.length - 1], value);
    }

    public void save(File file) throws Exception {
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) {
            new Yaml(options).dump(root, out);
        }
    }
}
