// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: block loot tables, one per known block, in the vanilla 1.21 shape.
package net.minecraft.data.loot;
import com.google.gson.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceLocation, JsonObject> map = new HashMap<>();
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {}
    protected abstract void generate();
    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }
    protected void dropSelf(Block block) {
        ResourceLocation id = tableId(block);
        map.put(id, JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1.0,\"bonus_rolls\":0.0,"
                + "\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"" + BuiltInRegistries.ITEM.getKey(block.asItem()) + "\"}],"
                + "\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]}],\"random_sequence\":\"" + id + "\"}").getAsJsonObject());
    }
    @Override public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            JsonObject table = map.remove(tableId(block));
            if (table == null) { throw new IllegalStateException("Missing loot table '" + tableId(block) + "'"); }
            output.accept(tableId(block), table);
        }
        if (!map.isEmpty()) { throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet()); }
    }
    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(key.getNamespace(), "blocks/" + key.getPath());
    }
}
