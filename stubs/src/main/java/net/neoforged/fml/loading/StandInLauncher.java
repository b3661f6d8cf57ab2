// Stand-in for the NeoForge loader
package net.neoforged.fml.loading;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.network.event.*;
import snownee.jade.api.*;
public class StandInLauncher {
  private static final IEventBus MOD_BUS = BusBuilder.builder().build();
  private static boolean loaded;
  /**
   * Unlike the real loader, registry events fire only for blocks, items, block entity types and
   * creative tabs, and only once per process.
   */
  public static synchronized void load(boolean otherModsInstalled, List<Class<?>> classes) throws ReflectiveOperationException {
    if (loaded) { return; }
    loaded = true;
    Items.AIR.getMaxStackSize();
    var modIds = ModList.get().getModIds();
    for (var type : classes) {
      var mod = type.getAnnotation(net.neoforged.fml.common.Mod.class);
      if (mod != null) {
        modIds.add(mod.value());
        var constructor = type.getConstructors()[0];
        // Only the first public constructor is used; parameters other than the event bus and
        // ModContainer receive null.
        constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? MOD_BUS : p == ModContainer.class ? new ModContainer() : null).toArray());
      }
    }
    // These ids are listed as loaded with no code behind them.
    if (otherModsInstalled) { modIds.addAll(List.of("mekanism", "fluxnetworks")); }
    List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB).forEach(registry -> MOD_BUS.post(new net.neoforged.neoforge.registries.RegisterEvent(registry)));
    List.of(new RegisterCapabilitiesEvent(), new RegisterPayloadHandlersEvent(), new FMLCommonSetupEvent()).forEach(MOD_BUS::post);
    for (var type : classes) {
      if (type.isAnnotationPresent(WailaPlugin.class)) { snownee.jade.impl.WailaRegistrationStandIn.register((IWailaPlugin) type.getConstructor().newInstance()); }
    }
  }
  public static void main(String[] args) throws ReflectiveOperationException {
    boolean data = args[0].equals("data");
    List<Class<?>> classes = new ArrayList<>();
    for (int i = data ? 2 : 1; i < args.length; i++) { classes.add(Class.forName(args[i])); }
    load(!data, classes);
    if (data) {
      net.neoforged.neoforge.data.event.GatherDataEvent.run(MOD_BUS, Path.of(args[1]), Path.of("src/main/resources"));
      return;
    }
    for (var tab : CREATIVE_MODE_TAB) {
      tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
      System.out.println(tab.getDisplayName().getString());
      for (var stack : tab.getDisplayItems()) {
        System.out.println("  " + stack.getHoverName().getString());
        List<net.minecraft.network.chat.Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        lines.forEach(line -> System.out.println("      " + line.getString()));
      }
    }
  }
}
