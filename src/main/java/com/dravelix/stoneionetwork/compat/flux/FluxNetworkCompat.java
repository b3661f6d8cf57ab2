/*
 * Bridges Flux Networks' energy capability by reflection. capability() loads the storage interface
 * by name once the mod is loaded and derives a sided BlockCapability from it. Dynamic proxies
 * translate in both directions: getBlockEnergyHandler wraps a Flux storage as the local
 * EnergyHandler, and createEnergyStorage wraps a local EnergyHandler as a Flux storage. Without
 * the mod, registration is skipped.
 */
package com.dravelix.stoneionetwork.compat.flux;

import java.lang.reflect.Proxy;

import net.minecraft.core.BlockPos;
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
 * Flux Networks is absent. Every accessor then degrades to null instead of failing.
 */
public final class FluxNetworkCompat {
    private static final String MOD_ID = "fluxnetworks";
    private static final ResourceLocation CAPABILITY_NAME = ResourceLocation.fromNamespaceAndPath(MOD_ID, "fn_energy");

    /**
     * Cached after the first successful load; while it is null, each capability() call checks
     * ModList again.
     */
    @Nullable
    private static Class<?> storageInterface;

    private FluxNetworkCompat() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends BlockEntity> void registerBlockEntity(
            RegisterCapabilitiesEvent event, BlockEntityType<T> type, ICapabilityProvider<? super T, Direction, Object> provider) {
        // Raw types are used because the capability's value type is only known at run time.
        BlockCapability capability = capability();
        if (capability != null) {
            event.registerBlockEntity(capability, type, provider);
        }
    }

    public static @Nullable Object getBlockEnergyStorage(@Nullable BlockEntity blockEntity, Direction side) {
        BlockCapability<?, Direction> capability = capability();
        return capability == null || blockEntity == null || blockEntity.getLevel() == null
                ? null : blockEntity.getLevel().getCapability(capability, blockEntity.getBlockPos(), side);
    }

    public static @Nullable EnergyHandler getBlockEnergyHandler(Level level, BlockPos pos, Direction side) {
        Object storage = getBlockEnergyStorage(level.getBlockEntity(pos), side);
        // storage is non-null only when capability() has found the interface, so storageInterface
        // is set at this point.
        return storage == null ? null : (EnergyHandler) forward(EnergyHandler.class, storageInterface, storage);
    }

    public static @Nullable Object createEnergyStorage(EnergyHandler handler) {
        return capability() == null ? null : forward(storageInterface, EnergyHandler.class, handler);
    }

    private static Object forward(Class<?> type, Class<?> targetType, Object target) {
        // Methods declared by Object, such as equals and toString, run directly on the target. All
        // others are matched by name and parameter types on targetType, so both interfaces must
        // share those signatures.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                (method.getDeclaringClass() == Object.class ? method : targetType.getMethod(method.getName(), method.getParameterTypes()))
                        .invoke(target, args));
    }

    private static @Nullable BlockCapability<?, Direction> capability() {
        if (storageInterface == null && ModList.get().isLoaded(MOD_ID)) {
            try {
                storageInterface = Class.forName("sonar.fluxnetworks.api.energy.IFNEnergyStorage");
            } catch (ClassNotFoundException exception) {
                // A failed load is not cached, so a later call tries again.
                return null;
            }
        }
        // createSided hands back the existing capability for a name already created, so every call
        // yields the same capability.
        return storageInterface == null ? null : BlockCapability.createSided(CAPABILITY_NAME, storageInterface);
    }

    public interface EnergyHandler {
        long receiveEnergyL(long maxReceive, boolean simulate);

        long extractEnergyL(long maxExtract, boolean simulate);

        long getEnergyStoredL();

        long getMaxEnergyStoredL();

        boolean canExtract();

        boolean canReceive();
    }
}
