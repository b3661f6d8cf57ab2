// Stand-in for Minecraft 1.21.1
package net.minecraft.data;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
public interface DataProvider {
  void run();
  /**
   * Writes at once, without the key sorting Minecraft's saveStable applies.
   */
  static void saveStable(JsonElement json, Path path) {
    try {
      Files.createDirectories(path.getParent());
      Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
