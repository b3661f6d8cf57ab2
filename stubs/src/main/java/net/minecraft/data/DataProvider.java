// Stand-in for Minecraft 1.21.1: a data generator step that writes JSON files.
package net.minecraft.data;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
    String getName();
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
        try {
            output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }
}
