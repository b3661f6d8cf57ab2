// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.data.event;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.*;
public class GatherDataEvent extends Event {
  private final List<DataProvider> providers = new ArrayList<>();
  private final PackOutput output;
  private final ExistingFileHelper existingFileHelper;
  private GatherDataEvent(Path out, Path existingResources) {
    output = new PackOutput(out);
    existingFileHelper = new ExistingFileHelper(existingResources);
  }
  public static void run(IEventBus modBus, Path out, Path existingResources) { modBus.post(new GatherDataEvent(out, existingResources)).providers.forEach(DataProvider::run); }
  public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
  /**
   * Always true here; NeoForge answers from the launch arguments.
   */
  public boolean includeServer() { return true; }
  public boolean includeClient() { return true; }
  public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> builder) { return createProvider((output, lookupProvider) -> builder.create(output)); }
  public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> builder) {
    // Providers get an already completed RegistryAccess.EMPTY, not the game's registries.
    var provider = builder.create(output, CompletableFuture.completedFuture(RegistryAccess.EMPTY));
    providers.add(provider);
    return provider;
  }
  public interface DataProviderFromOutput<T extends DataProvider> { T create(PackOutput output); }
  public interface DataProviderFromOutputLookup<T extends DataProvider> { T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider); }
}
