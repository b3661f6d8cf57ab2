// Stand-in for Minecraft 1.21.1: receives built recipes (here as their JSON).
package net.minecraft.data.recipes;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
public interface RecipeOutput { void accept(ResourceLocation id, JsonObject recipe); }
