// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;
import java.util.concurrent.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.world.level.*;
public abstract class RecipeProvider implements DataProvider {
  private final PackOutput output;
  public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }
  public void run() { buildRecipes((id, recipe) -> DataProvider.saveStable(recipe, output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe").json(id))); }
  protected abstract void buildRecipes(RecipeOutput output);
  /**
   * Returns an empty criterion, so no recipe advancements are written, unlike Minecraft.
   */
  protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return new Criterion<>(); }
}
