// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

public abstract class JavaPlugin {
    public File dataFolder;

    public abstract void onEnable();

    public void saveResource(String path, boolean replace) {
        File out = new File(dataFolder, path);
        dataFolder.mkdirs();
        // Ignores replace, which in Bukkit overwrites an existing file.
        if (!out.exists()) try {
            Files.copy(getClass().getResourceAsStream("/" + path), out.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
