// Stand-in for Minecraft 1.21.1.
package net.minecraft.data.recipes;
import com.google.gson.*;
import net.minecraft.resources.*;
public interface RecipeOutput { void accept(ResourceLocation id, JsonElement recipe); }
