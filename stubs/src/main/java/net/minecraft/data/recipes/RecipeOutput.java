// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;
public interface RecipeOutput { void accept(net.minecraft.resources.ResourceLocation id, com.google.gson.JsonElement recipe); }
