// Stand-in for NeoForge 21.1: the data-run event; run posts it and runs the providers (the host's data run).
package net.neoforged.neoforge.data.event;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public class GatherDataEvent extends Event {
  private final List<DataProvider> providers = new ArrayList<>();
  private PackOutput output;
  private ExistingFileHelper existingFileHelper;
  private boolean client, server;
  public static void run(IEventBus modBus, Path out, boolean client, boolean server, Path... existingResources) {
    GatherDataEvent event = new GatherDataEvent();
    event.output = new PackOutput(out);
    event.existingFileHelper = new ExistingFileHelper(List.of(existingResources));
    event.client = client;
    event.server = server;
    modBus.post(event);
    event.providers.forEach(DataProvider::run);
  }
  public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
  public boolean includeServer() { return server; }
  public boolean includeClient() { return client; }
  public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> builder) { return createProvider((output, lookupProvider) -> builder.create(output)); }
  public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> builder) {
    T provider = builder.create(output, CompletableFuture.completedFuture(RegistryAccess.EMPTY));
    providers.add(provider);
    return provider;
  }
  public interface DataProviderFromOutput<T extends DataProvider> { T create(PackOutput output); }
  public interface DataProviderFromOutputLookup<T extends DataProvider> { T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider); }
}
