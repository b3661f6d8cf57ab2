// Stand-in for NeoForge 21.1: writes assets/<modid>/lang/<locale>.json.
package net.neoforged.neoforge.common.data;
import com.google.gson.Gson;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
public abstract class LanguageProvider implements DataProvider {
  private final Map<String, String> data = new TreeMap<>();
  private final Path path;
  public LanguageProvider(PackOutput output, String modid, String locale) { path = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(ResourceLocation.fromNamespaceAndPath(modid, locale)); }
  protected abstract void addTranslations();
  @Override public void run() {
    addTranslations();
    DataProvider.saveStable(new Gson().toJsonTree(data), path);
  }
  public void addBlock(Supplier<? extends Block> key, String name) { add(key.get().getDescriptionId(), name); }
  public void addItem(Supplier<? extends Item> key, String name) { add(key.get().getDescriptionId(), name); }
  public void add(String key, String value) { data.put(key, value); }
}
