// Stand-in for Minecraft 1.21.1: a source of loot tables (as JSON).
package net.minecraft.data.loot;
import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import net.minecraft.resources.*;
public interface LootTableSubProvider { void generate(BiConsumer<ResourceLocation, JsonElement> output); }
