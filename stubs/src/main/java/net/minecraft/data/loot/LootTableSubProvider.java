// Stand-in for Minecraft 1.21.1
package net.minecraft.data.loot;
import com.google.gson.*;
import java.util.function.*;
import net.minecraft.resources.*;
public interface LootTableSubProvider { void generate(BiConsumer<ResourceLocation, JsonElement> output); }
