package com.dravelix.stoneionetwork.datagen;

import static com.dravelix.stoneionetwork.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dravelix.stoneionetwork.registry.*;
import com.google.gson.*;
import java.io.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import org.junit.jupiter.api.Test;

class DatagenOutputTest {
  @Test void dataRunOutput() throws IOException {
    load();
    String a = "assets/stoneionetwork/", r = "data/stoneionetwork/recipe/stone_network_", n = "'stoneionetwork:stone_network_";
    var en = json(a + "lang/en_us");
    assertEquals(24, en.size());
    assertEquals(en.keySet(), json(a + "lang/ja_jp").keySet());
    assertTrue(text(r + "point").endsWith("{'count':8,'id':" + n + "point'},'key':{'S':{'item':'minecraft:stone'},'R':{'item':'minecraft:redstone'},"
        + "'C':{'item':'minecraft:copper_ingot'}},'pattern':['SCS','CRC','SCS']}"));
    for (String[] c : new String[][] {{"thin_point", "thin_point", "point"}, {"point_from_thin", "point", "thin_point"}}) {
      assertTrue(text(r + c[0]).endsWith("'count':1,'id':" + n + c[1] + "'},'ingredients':[{'item':" + n + c[2] + "'}]}"));
    }
    var pickaxe = new JsonArray();
    for (var block : ModBlocks.BLOCKS.getEntries()) {
      String path = block.getId().getPath(), model = "'stoneionetwork:block/" + path + "'";
      pickaxe.add(block.getId().toString());
      var drops = Block.getDrops(block.get().defaultBlockState(), newLevel(), BlockPos.ZERO, null);
      assertTrue(drops.size() == 1 && drops.get(0).is(block.get().asItem()), path);
      if (!path.contains("thin")) {
        assertEquals("{'variants':{'':{'model':" + model + "}}}{'parent':" + model + "}",
            text(a + "blockstates/" + path) + text(a + "models/item/" + path));
      }
    }
    assertEquals(pickaxe, json("data/minecraft/tags/block/mineable/pickaxe").get("values"));
    var wrench = ModItems.NETWORK_WRENCH.get().getDefaultInstance();
    assertTrue(wrench.is(ModTags.Items.WRENCHES) && wrench.is(Tags.Items.TOOLS_WRENCH));
  }

  private static JsonObject json(String path) throws IOException {
    try (var in = DatagenOutputTest.class.getResourceAsStream("/" + path + ".json")) {
      return JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
    }
  }

  private static String text(String path) throws IOException { return json(path).toString().replace('"', '\''); }
}
