// Stand-in for Minecraft 1.21.1: an item tag provider.
package net.minecraft.data.tags;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
  public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper helper) { super(output, BuiltInRegistries.ITEM, lookupProvider); }
}
