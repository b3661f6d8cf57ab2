// Stand-in for the NeoForge loader: does the host's part for the mod classes it is given, once per JVM.
package net.neoforged.fml.loading;
import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import snownee.jade.api.*;
import snownee.jade.impl.WailaRegistrationStandIn;
public final class StandInLauncher {
  public static final IEventBus MOD_BUS = BusBuilder.builder().build();
  private static boolean loaded;
  private StandInLauncher() {}
  public static synchronized void load(boolean otherModsInstalled, List<Class<?>> classes) throws ReflectiveOperationException {
    if (loaded) { return; }
    loaded = true;
    Items.AIR.getMaxStackSize();
    for (Class<?> type : classes) {
      Mod mod = type.getAnnotation(Mod.class);
      if (mod != null) {
        ModList.get().getModIds().add(mod.value());
        Constructor<?> constructor = type.getConstructors()[0];
        Object[] args = Arrays.stream(constructor.getParameterTypes())
            .map(p -> p == IEventBus.class ? MOD_BUS : p == ModContainer.class ? new ModContainer() : p == Dist.class ? Dist.CLIENT : null).toArray();
        constructor.newInstance(args);
      }
    }
    if (otherModsInstalled) {
      ModList.get().getModIds().add("mekanism");
      ModList.get().getModIds().add("fluxnetworks");
    }
    for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
        BuiltInRegistries.CREATIVE_MODE_TAB)) { MOD_BUS.post(new RegisterEvent(registry.key(), registry)); }
    MOD_BUS.post(new RegisterCapabilitiesEvent());
    MOD_BUS.post(new RegisterPayloadHandlersEvent());
    MOD_BUS.post(new FMLCommonSetupEvent());
    for (Class<?> type : classes) {
      if (type.isAnnotationPresent(WailaPlugin.class)) { WailaRegistrationStandIn.register((IWailaPlugin) type.getConstructor().newInstance()); }
    }
  }
  public static void main(String[] args) throws ReflectiveOperationException {
    boolean data = args[0].equals("data");
    List<Class<?>> classes = new ArrayList<>();
    for (int i = data ? 2 : 1; i < args.length; i++) { classes.add(Class.forName(args[i])); }
    load(!data, classes);
    if (data) {
      GatherDataEvent.run(MOD_BUS, Path.of(args[1]), true, true, Path.of("src/main/resources"));
      return;
    }
    for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
      tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
      System.out.println(tab.getDisplayName().getString());
      for (ItemStack stack : tab.getDisplayItems()) {
        System.out.println("  " + stack.getHoverName().getString());
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        lines.forEach(line -> System.out.println("      " + line.getString()));
      }
    }
  }
}
