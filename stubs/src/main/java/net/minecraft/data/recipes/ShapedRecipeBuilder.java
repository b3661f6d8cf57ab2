// Stand-in for Minecraft 1.21.1 / NeoForge 21.1: builds a shaped crafting recipe as vanilla 1.21 JSON.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
public class ShapedRecipeBuilder {
    private final JsonObject json;
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private ShapedRecipeBuilder(RecipeCategory category, ItemStack result) { this.json = recipe("crafting_shaped", category, result); }
    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, new ItemStack(result)); }
    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemStack result) { return new ShapedRecipeBuilder(category, result); }
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.add(symbol.toString(), item(item));
        return this;
    }
    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }
    public void save(RecipeOutput output, ResourceLocation id) {
        json.add("key", key);
        json.add("pattern", pattern);
        output.accept(id, json);
    }
    static JsonObject recipe(String type, RecipeCategory category, ItemStack result) {
        return JsonParser.parseString("{\"type\":\"minecraft:" + type + "\",\"category\":\"" + category.craftingBookCategory
                + "\",\"result\":{\"count\":" + result.getCount() + ",\"id\":\"" + BuiltInRegistries.ITEM.getKey(result.getItem()) + "\"}}")
                .getAsJsonObject();
    }
    static JsonObject item(ItemLike item) {
        return JsonParser.parseString("{\"item\":\"" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "\"}").getAsJsonObject();
    }
}
