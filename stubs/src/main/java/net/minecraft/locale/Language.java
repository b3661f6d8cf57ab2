// Stand-in for Minecraft 1.21.1
package net.minecraft.locale;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
public class Language {
  private static Language instance;
  private final Map<String, String> entries = new HashMap<>();
  /**
   * Loads only each mod's en_us lang file, on first call.
   */
  public static synchronized Language getInstance() {
    if (instance == null) {
      instance = new Language();
      for (var modId : net.neoforged.fml.ModList.get().getModIds()) {
        try (var in = Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
          if (in != null) { instance.entries.putAll(new com.google.gson.Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class)); }
        } catch (IOException exception) {
          throw new UncheckedIOException(exception);
        }
      }
    }
    return instance;
  }
  public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
