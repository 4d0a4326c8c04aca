// Stand-in for Bukkit's FileConfiguration, read with snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Object root;

    FileConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) { root = new Yaml().load(in); } catch (IOException e) {}
    }

    Object get(String path) {
        Object o = root;
        for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
        return o;
    }

    /**
     * Casts, so a non-text value throws here, where Bukkit returns its toString.
     */
    public String getString(String path) { return (String) get(path); }

    public List<String> getStringList(String path) { return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<String>(); }
}
