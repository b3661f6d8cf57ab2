// Stand-in for NeoForge 21.1: the data-run event, and (run) the host's data run that posts it and runs its providers.
package net.neoforged.neoforge.data.event;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public class GatherDataEvent extends Event {
    private final PackOutput output;
    private final boolean client;
    private final boolean server;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final List<DataProvider> providers = new ArrayList<>();
    private GatherDataEvent(PackOutput output, boolean client, boolean server, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.client = client;
        this.server = server;
        this.existingFileHelper = existingFileHelper;
        this.lookupProvider = CompletableFuture.completedFuture(RegistryAccess.EMPTY);
    }
    public static void run(IEventBus modBus, Path out, boolean client, boolean server, Path... existingResources) {
        GatherDataEvent event = new GatherDataEvent(new PackOutput(out), client, server, new ExistingFileHelper(List.of(existingResources)));
        modBus.post(event);
        for (DataProvider provider : event.providers) { provider.run(CachedOutput.NO_CACHE).join(); }
    }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
    public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> builder) {
        T provider = builder.create(output);
        providers.add(provider);
        return provider;
    }
    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> builder) {
        T provider = builder.create(output, lookupProvider);
        providers.add(provider);
        return provider;
    }
    @FunctionalInterface public interface DataProviderFromOutput<T extends DataProvider> { T create(PackOutput output); }
    @FunctionalInterface public interface DataProviderFromOutputLookup<T extends DataProvider> { T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider); }
}
