// Stand-in for Minecraft 1.21.1: block loot tables.
package net.minecraft.data.loot;
import com.google.gson.*;
import java.util.Set;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
public abstract class BlockLootSubProvider implements LootTableSubProvider {
  private BiConsumer<ResourceLocation, JsonElement> output;
  protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {}
  protected abstract void generate();
  protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }
  protected void dropSelf(Block block) {
    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
    output.accept(id, JsonParser.parseString("{type:'minecraft:block',pools:[{rolls:1.0,bonus_rolls:0.0,entries:[{type:'minecraft:item',name:'" + BuiltInRegistries.ITEM.getKey(block.asItem())
        + "'}],conditions:[{condition:'minecraft:survives_explosion'}]}],random_sequence:'" + id + "'}"));
  }
  @Override public void generate(BiConsumer<ResourceLocation, JsonElement> output) {
    this.output = output;
    generate();
  }
}
