// Stand-in for Minecraft 1.21.1: a source of loot tables (here handed out as id and JSON).
package net.minecraft.data.loot;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
public interface LootTableSubProvider { void generate(BiConsumer<ResourceLocation, JsonObject> output); }
