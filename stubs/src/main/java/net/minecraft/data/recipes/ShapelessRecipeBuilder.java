// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: builds a shapeless crafting recipe as vanilla 1.21 JSON.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
public class ShapelessRecipeBuilder {
    private final JsonObject json;
    private final JsonArray ingredients = new JsonArray();
    private ShapelessRecipeBuilder(RecipeCategory category, ItemStack result) { this.json = ShapedRecipeBuilder.recipe("crafting_shapeless", category, result); }
    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemStack result) { return new ShapelessRecipeBuilder(category, result); }
    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(ShapedRecipeBuilder.item(item));
        return this;
    }
    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }
    public void save(RecipeOutput output, ResourceLocation id) {
        json.add("ingredients", ingredients);
        output.accept(id, json);
    }
}
