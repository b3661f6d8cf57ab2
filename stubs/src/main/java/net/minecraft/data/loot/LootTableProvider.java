// Stand-in for Minecraft 1.21.1: writes loot tables to data/<ns>/loot_table/.
package net.minecraft.data.loot;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
public class LootTableProvider implements DataProvider {
  private final Runnable run;
  public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
    run = () -> subProviders.forEach(entry -> entry.provider().apply(registries.join()).generate((id, table) -> DataProvider.saveStable(table, output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table").json(id))));
  }
  @Override public void run() { run.run(); }
  public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
