// Stand-in for Minecraft's net.minecraft.server.packs.resources.ResourceManager: JSON data and assets from the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class ResourceManager {
    private ResourceManager() {}

    /** Every copy of the file on the classpath, as the game stacks the same file from several packs. */
    public static List<JsonObject> readAll(String path) {
        List<JsonObject> all = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    all.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }

    /** The file, or null when no pack has it. */
    public static JsonObject read(String path) {
        List<JsonObject> all = readAll(path);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The JSON files directly inside a classpath folder. */
    public static List<JsonObject> list(String folder) {
        List<JsonObject> all = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(folder))) {
                try (Stream<Path> files = Files.list(pathOf(url))) {
                    files.filter(file -> file.toString().endsWith(".json")).sorted()
                            .forEach(file -> all.addAll(readAll(folder + "/" + file.getFileName())));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }

    /** A classpath folder as a path, in a directory or inside a jar. */
    public static Path pathOf(URL url) throws IOException {
        try {
            URI uri = url.toURI();
            if (!"jar".equals(uri.getScheme())) {
                return Path.of(uri);
            }
            FileSystem jar;
            try {
                jar = FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
                jar = FileSystems.getFileSystem(uri);
            }
            return jar.provider().getPath(uri);
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }
}
