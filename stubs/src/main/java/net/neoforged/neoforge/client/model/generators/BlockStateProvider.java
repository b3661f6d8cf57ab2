// Stand-in for NeoForge 21.1: writes block states, their block models and block item models.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.JsonParser;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, ModelFile> simpleBlocks = new LinkedHashMap<>();
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(modid, exFileHelper);
    }
    protected abstract void registerStatesAndModels();
    public BlockModelProvider models() { return blockModels; }
    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
    public void simpleBlockWithItem(Block block, ModelFile model) { simpleBlocks.put(block, model); }
    @Override public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        PackOutput.PathProvider models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        PackOutput.PathProvider blockStates = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        blockModels.generatedModels.forEach(model -> DataProvider.saveStable(cache, model.json, models.json(model.getLocation())));
        simpleBlocks.forEach((block, model) -> {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            DataProvider.saveStable(cache, JsonParser.parseString("{\"variants\":{\"\":{\"model\":\"" + model.getLocation() + "\"}}}"),
                    blockStates.json(id));
            DataProvider.saveStable(cache, JsonParser.parseString("{\"parent\":\"" + model.getLocation() + "\"}"),
                    models.json(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath())));
        });
        return CompletableFuture.completedFuture(null);
    }
    @Override public String getName() { return "Block States: " + modid; }
}
