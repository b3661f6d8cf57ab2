// Stand-in for Minecraft 1.21.1: receives built recipes (as JSON).
package net.minecraft.data.recipes;
import com.google.gson.JsonElement;
import net.minecraft.resources.*;
public interface RecipeOutput { void accept(ResourceLocation id, JsonElement recipe); }
