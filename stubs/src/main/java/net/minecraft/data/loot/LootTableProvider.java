// Stand-in for Minecraft 1.21.1
package net.minecraft.data.loot;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
public class LootTableProvider implements DataProvider {
  private final Runnable run;
  /**
   * requiredTables is ignored and tables are not validated, unlike Minecraft, which reports
   * missing required tables.
   */
  public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
    run = () -> subProviders.forEach(entry -> entry.provider().apply(registries.join()).generate((id, table) -> DataProvider.saveStable(table, output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table").json(id))));
  }
  public void run() { run.run(); }
  public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
