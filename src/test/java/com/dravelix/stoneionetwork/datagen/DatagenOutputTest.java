package com.dravelix.stoneionetwork.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravelix.stoneionetwork.TestGame;
import com.dravelix.stoneionetwork.registry.ModBlocks;
import com.dravelix.stoneionetwork.registry.ModItems;
import com.dravelix.stoneionetwork.registry.ModTags;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import org.junit.jupiter.api.Test;

/** The build's data run put the generated files on the classpath, and the host's drops come from them. */
class DatagenOutputTest {
    @Test
    void generatedFilesAreOnTheClasspath() throws IOException {
        TestGame.load();
        JsonObject en = json("assets/stoneionetwork/lang/en_us.json");
        assertEquals(24, en.size());
        assertEquals(en.keySet(), json("assets/stoneionetwork/lang/ja_jp.json").keySet());
        assertEquals("{\"S\":{\"item\":\"minecraft:stone\"},\"R\":{\"item\":\"minecraft:redstone\"},\"C\":{\"item\":\"minecraft:copper_ingot\"}}"
                + "{\"count\":8,\"id\":\"stoneionetwork:stone_network_point\"}", recipe("stone_network_point", "key"));
        assertEquals("[{\"item\":\"stoneionetwork:stone_network_point\"}]{\"count\":1,\"id\":\"stoneionetwork:stone_network_thin_point\"}",
                recipe("stone_network_thin_point", "ingredients"));
        assertEquals("[{\"item\":\"stoneionetwork:stone_network_thin_point\"}]{\"count\":1,\"id\":\"stoneionetwork:stone_network_point\"}",
                recipe("stone_network_point_from_thin", "ingredients"));

        String pickaxe = json("data/minecraft/tags/block/mineable/pickaxe.json").toString();
        for (String block : List.of("point", "relay", "teleport_relay", "teleport_point", "thin_point", "thin_relay",
                "thin_teleport_relay", "thin_teleport_point")) {
            String id = "stoneionetwork:stone_network_" + block;
            assertTrue(pickaxe.contains('"' + id + '"'), id);
            assertTrue(json("data/stoneionetwork/loot_table/blocks/stone_network_" + block + ".json").toString()
                    .contains("\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"" + id + "\"}]"), id);
            if (!block.contains("thin")) {
                String model = "stoneionetwork:block/stone_network_" + block;
                assertEquals(model, json("assets/stoneionetwork/blockstates/stone_network_" + block + ".json")
                        .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
                assertEquals(model, json("assets/stoneionetwork/models/item/stone_network_" + block + ".json").get("parent").getAsString());
            }
        }
        ItemStack wrench = new ItemStack(ModItems.NETWORK_WRENCH.get());
        assertTrue(wrench.is(ModTags.Items.WRENCHES) && wrench.is(Tags.Items.TOOLS_WRENCH));

        ServerLevel level = TestGame.newLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        TestGame.place(level, pos, ModBlocks.STONE_NETWORK_RELAY.get());
        List<ItemStack> drops = Block.getDrops(level.getBlockState(pos), level, pos, null);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).is(ModItems.STONE_NETWORK_RELAY_ITEM.get()));
    }

    /** The recipe's ingredients (key or ingredients) followed by its result. */
    private static String recipe(String id, String ingredients) throws IOException {
        JsonObject recipe = json("data/stoneionetwork/recipe/" + id + ".json");
        return recipe.get(ingredients).toString() + recipe.get("result");
    }

    private static JsonObject json(String path) throws IOException {
        try (InputStream in = DatagenOutputTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
