// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ShapelessRecipeBuilder {
  private final JsonObject json;
  private ShapelessRecipeBuilder(RecipeCategory category, ItemStack result) { json = ShapedRecipeBuilder.recipe("crafting_shapeless", category, result, "ingredients:[]"); }
  public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemStack result) { return new ShapelessRecipeBuilder(category, result); }
  public ShapelessRecipeBuilder requires(ItemLike item) {
    json.getAsJsonArray("ingredients").add(ShapedRecipeBuilder.item(item));
    return this;
  }
  public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }
  public void save(RecipeOutput output, ResourceLocation id) { output.accept(id, json); }
}
