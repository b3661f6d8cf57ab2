// Stand-in for Minecraft 1.21.1: base of a recipe data provider, writing data/<ns>/recipe/<path>.json.
package net.minecraft.data.recipes;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe"); }
    @Override public CompletableFuture<?> run(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        buildRecipes((id, recipe) -> {
            if (!ids.add(id)) { throw new IllegalStateException("Duplicate recipe " + id); }
            DataProvider.saveStable(output, recipe, recipePathProvider.json(id));
        });
        return CompletableFuture.completedFuture(null);
    }
    protected abstract void buildRecipes(RecipeOutput output);
    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return new Criterion<>(); }
    @Override public String getName() { return "Recipes"; }
}
