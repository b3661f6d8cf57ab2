// Stand-in for Minecraft 1.21.1: recipe book categories (with the crafting book category they map to).
package net.minecraft.data.recipes;
public enum RecipeCategory {
    BUILDING_BLOCKS("building"),
    TOOLS("equipment");
    final String craftingBookCategory;
    RecipeCategory(String craftingBookCategory) { this.craftingBookCategory = craftingBookCategory; }
}
