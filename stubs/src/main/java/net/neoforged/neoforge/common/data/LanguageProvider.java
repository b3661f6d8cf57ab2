// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.common.data;
import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;
public abstract class LanguageProvider implements DataProvider {
  private final Map<String, String> data = new TreeMap<>();
  private final java.nio.file.Path path;
  public LanguageProvider(PackOutput output, String modid, String locale) { path = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(modid, locale)); }
  protected abstract void addTranslations();
  public void run() {
    addTranslations();
    DataProvider.saveStable(new com.google.gson.Gson().toJsonTree(data), path);
  }
  public void addBlock(Supplier<? extends net.minecraft.world.level.block.Block> key, String name) { add(key.get().getDescriptionId(), name); }
  public void addItem(Supplier<? extends net.minecraft.world.item.Item> key, String name) { add(key.get().getDescriptionId(), name); }
  /**
   * A repeated key silently overwrites; NeoForge throws IllegalStateException on duplicates.
   */
  public void add(String key, String value) { data.put(key, value); }
}
