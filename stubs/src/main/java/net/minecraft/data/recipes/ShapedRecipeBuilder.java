// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public record ShapedRecipeBuilder(JsonObject json) {
  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, new ItemStack(result)); }
  public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemStack result) { return new ShapedRecipeBuilder(recipe("crafting_shaped", category, result, "key:{},pattern:[]")); }
  /**
   * A repeated symbol overwrites the old one here; Minecraft throws.
   */
  public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
    json.getAsJsonObject("key").add(symbol.toString(), item(item));
    return this;
  }
  public ShapedRecipeBuilder pattern(String row) {
    json.getAsJsonArray("pattern").add(row);
    return this;
  }
  public ShapedRecipeBuilder unlockedBy(String name, net.minecraft.advancements.Criterion<?> criterion) { return this; }
  /**
   * Checks nothing, unlike Minecraft, which throws when the pattern, keys or unlock criteria are
   * missing or mismatched.
   */
  public void save(RecipeOutput output, net.minecraft.resources.ResourceLocation id) { output.accept(id, json); }
  static JsonObject recipe(String type, RecipeCategory category, ItemStack result, String rest) {
    return JsonParser.parseString("{type:'minecraft:" + type + "',category:'" + (category == RecipeCategory.TOOLS ? "equipment" : "building")
        + "',result:{count:" + result.getCount() + ",id:'" + BuiltInRegistries.ITEM.getKey(result.getItem()) + "'}," + rest + "}").getAsJsonObject();
  }
  static JsonElement item(ItemLike item) { return JsonParser.parseString("{item:'" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "'}"); }
}
