// Stand-in for Minecraft 1.21.1
package net.minecraft.data.loot;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public abstract class BlockLootSubProvider implements LootTableSubProvider {
  private BiConsumer<ResourceLocation, JsonElement> output;
  protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {}
  protected abstract void generate();
  protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }
  /**
   * Always adds survives_explosion, ignoring the explosion-resistant set.
   */
  protected void dropSelf(Block block) {
    var id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
    output.accept(id, JsonParser.parseString("{type:'minecraft:block',pools:[{rolls:1.0,bonus_rolls:0.0,entries:[{type:'minecraft:item',name:'" + BuiltInRegistries.ITEM.getKey(block.asItem())
        + "'}],conditions:[{condition:'minecraft:survives_explosion'}]}],random_sequence:'" + id + "'}"));
  }
  /**
   * Unlike Minecraft, does not fail when a known block has no table.
   */
  public void generate(BiConsumer<ResourceLocation, JsonElement> output) {
    this.output = output;
    generate();
  }
}
