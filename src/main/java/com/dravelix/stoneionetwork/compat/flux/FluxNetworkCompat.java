package com.dravelix.stoneionetwork.compat.flux;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.capabilities.ICapabilityProvider;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.jetbrains.annotations.Nullable;

/**
 * Reaches Flux Networks' long-valued energy API only through reflection, so this class works when
 * Flux Networks is absent. Every accessor then degrades to null, 0 or false instead of failing.
 */
public final class FluxNetworkCompat {
    private static final String MOD_ID = "fluxnetworks";
    private static final String STORAGE_CLASS_NAME = "sonar.fluxnetworks.api.energy.IFNEnergyStorage";
    private static final ResourceLocation ENERGY_CAPABILITY_NAME = ResourceLocation.fromNamespaceAndPath(MOD_ID, "fn_energy");

    @Nullable
    private static Class<?> energyStorageInterface;
    @Nullable
    private static BlockCapability<Object, Direction> energyBlockCapability;

    private FluxNetworkCompat() {
    }

    public static <T extends BlockEntity> void registerBlockEntity(
            RegisterCapabilitiesEvent event,
            BlockEntityType<T> blockEntityType,
            ICapabilityProvider<? super T, Direction, Object> provider
    ) {
        BlockCapability<Object, Direction> capability = getEnergyBlockCapability();
        if (capability == null) {
            return;
        }
        // The provider must return an object implementing Flux's storage interface, such as one
        // from createEnergyStorage.
        event.registerBlockEntity(capability, blockEntityType, provider);
    }

    /**
     * Null for a missing block entity, one outside a level, or one without Flux storage on that
     * side.
     */
    public static @Nullable Object getBlockEnergyStorage(@Nullable BlockEntity blockEntity, Direction side) {
        BlockCapability<Object, Direction> capability = getEnergyBlockCapability();
        if (capability == null || blockEntity == null) {
            return null;
        }
        Level level = blockEntity.getLevel();
        if (level == null) {
            return null;
        }
        return level.getCapability(capability, blockEntity.getBlockPos(), side);
    }

    public static long receiveEnergyL(Object storage, long maxReceive, boolean simulate) {
        return invoke(storage, "receiveEnergyL", 0L, maxReceive, simulate);
    }

    public static long extractEnergyL(Object storage, long maxExtract, boolean simulate) {
        return invoke(storage, "extractEnergyL", 0L, maxExtract, simulate);
    }

    public static long getEnergyStoredL(Object storage) {
        return invoke(storage, "getEnergyStoredL", 0L);
    }

    public static long getMaxEnergyStoredL(Object storage) {
        return invoke(storage, "getMaxEnergyStoredL", 0L);
    }

    public static boolean canExtract(Object storage) {
        return invoke(storage, "canExtract", false);
    }

    public static boolean canReceive(Object storage) {
        return invoke(storage, "canReceive", false);
    }

    /**
     * Wraps the handler in a proxy implementing Flux's storage interface, or gives null while Flux
     * Networks is absent.
     */
    public static @Nullable Object createEnergyStorage(EnergyHandler handler) {
        Class<?> storageInterface = getEnergyStorageInterface();
        if (storageInterface == null) {
            return null;
        }

        // The interface has no overloads, so the method name alone picks the call.
        InvocationHandler invocationHandler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "receiveEnergyL":
                    return handler.receiveEnergyL((Long) args[0], (Boolean) args[1]);
                case "extractEnergyL":
                    return handler.extractEnergyL((Long) args[0], (Boolean) args[1]);
                case "getEnergyStoredL":
                    return handler.getEnergyStoredL();
                case "getMaxEnergyStoredL":
                    return handler.getMaxEnergyStoredL();
                case "canExtract":
                    return handler.canExtract();
                case "canReceive":
                    return handler.canReceive();
                case "toString":
                    return "StoneIONetworkFluxEnergyProxy";
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    throw new UnsupportedOperationException("未対応の Flux Networks energy method です: " + method.getName());
            }
        };
        return Proxy.newProxyInstance(storageInterface.getClassLoader(), new Class<?>[]{storageInterface}, invocationHandler);
    }

    /**
     * Only a found class is cached; while Flux Networks is absent the lookup is retried.
     */
    private static @Nullable Class<?> getEnergyStorageInterface() {
        if (energyStorageInterface == null && ModList.get().isLoaded(MOD_ID)) {
            try {
                energyStorageInterface = Class.forName(STORAGE_CLASS_NAME);
            } catch (ReflectiveOperationException exception) {
                return null;
            }
        }
        return energyStorageInterface;
    }

    /**
     * Capabilities are interned by name, so this is the same capability Flux Networks registers
     * and queries.
     */
    @SuppressWarnings("unchecked")
    private static @Nullable BlockCapability<Object, Direction> getEnergyBlockCapability() {
        if (energyBlockCapability == null) {
            Class<?> storageInterface = getEnergyStorageInterface();
            if (storageInterface == null) {
                return null;
            }
            energyBlockCapability = (BlockCapability<Object, Direction>) (BlockCapability<?, Direction>) BlockCapability.createSided(
                    ENERGY_CAPABILITY_NAME,
                    storageInterface
            );
        }
        return energyBlockCapability;
    }

    /**
     * Calls through the interface's own method, so storages of non-public classes work too. A
     * failed call gives the fallback.
     */
    @SuppressWarnings("unchecked")
    private static <R> R invoke(Object storage, String methodName, R fallback, Object... args) {
        Class<?> storageInterface = getEnergyStorageInterface();
        if (storageInterface == null || !storageInterface.isInstance(storage)) {
            return fallback;
        }
        try {
            Class<?>[] parameterTypes = args.length == 0 ? new Class<?>[0] : new Class<?>[]{long.class, boolean.class};
            return (R) storageInterface.getMethod(methodName, parameterTypes).invoke(storage, args);
        } catch (ReflectiveOperationException exception) {
            return fallback;
        }
    }

    /**
     * The long-valued storage the proxy from createEnergyStorage forwards to.
     */
    public interface EnergyHandler {
        long receiveEnergyL(long maxReceive, boolean simulate);

        long extractEnergyL(long maxExtract, boolean simulate);

        long getEnergyStoredL();

        long getMaxEnergyStoredL();

        boolean canExtract();

        boolean canReceive();
    }
}
