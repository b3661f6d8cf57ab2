// Stand-in for Minecraft 1.21.1: the en_us language, read from assets/<modid>/lang/en_us.json of each loaded mod.
package net.minecraft.locale;
import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.neoforged.fml.ModList;
public class Language {
  private static Language instance;
  private final Map<String, String> entries = new HashMap<>();
  public static synchronized Language getInstance() {
    if (instance != null) { return instance; }
    Language language = new Language();
    for (String modId : ModList.get().getModIds()) {
      try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
        if (in != null) {
          JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
              .entrySet().forEach(entry -> language.entries.put(entry.getKey(), entry.getValue().getAsString()));
        }
      } catch (IOException exception) {
        throw new UncheckedIOException(exception);
      }
    }
    instance = language;
    return language;
  }
  public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
