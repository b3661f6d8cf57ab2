// Stand-in for Minecraft 1.21.1
package net.minecraft.data.tags;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;
public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
  /**
   * blockTags, modId and helper are ignored here, unlike the real provider.
   */
  public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper helper) { super(output, BuiltInRegistries.ITEM, lookupProvider); }
}
