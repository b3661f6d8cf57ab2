// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;
public record ShapelessRecipeBuilder(com.google.gson.JsonObject json) {
  public static ShapelessRecipeBuilder shapeless(RecipeCategory category, net.minecraft.world.item.ItemStack result) { return new ShapelessRecipeBuilder(ShapedRecipeBuilder.recipe("crafting_shapeless", category, result, "ingredients:[]")); }
  public ShapelessRecipeBuilder requires(net.minecraft.world.level.ItemLike item) {
    json.getAsJsonArray("ingredients").add(ShapedRecipeBuilder.item(item));
    return this;
  }
  public ShapelessRecipeBuilder unlockedBy(String name, net.minecraft.advancements.Criterion<?> criterion) { return this; }
  /**
   * Saves without checking for an unlock criterion, which Minecraft requires.
   */
  public void save(RecipeOutput output, net.minecraft.resources.ResourceLocation id) { output.accept(id, json); }
}
