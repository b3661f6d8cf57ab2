// Stand-in for Minecraft 1.21.1: a recipe provider, writing data/<ns>/recipe/.
package net.minecraft.data.recipes;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.world.level.ItemLike;
public abstract class RecipeProvider implements DataProvider {
  private final PackOutput output;
  public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }
  @Override public void run() { buildRecipes((id, recipe) -> DataProvider.saveStable(recipe, output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe").json(id))); }
  protected abstract void buildRecipes(RecipeOutput output);
  protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return new Criterion<>(); }
}
