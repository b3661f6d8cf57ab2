/*
 * Bridges to Mekanism's chemical handler API purely through reflection, so no Mekanism type
 * appears in a signature and the class loads without Mekanism. The handler, stack and action
 * classes, the empty stack and the sided block capability are looked up lazily and cached in
 * static fields, and isLoaded succeeds only when all five resolve. Outbound helpers call methods
 * on a handler found via getBlockHandler and turn reflection failures into neutral values.
 * createChemicalHandler goes the other way: it wraps a ChemicalHandler in a dynamic proxy
 * implementing Mekanism's interface, suitable for a provider passed to registerBlockEntity.
 */
package com.dravelix.stoneionetwork.compat.mekanism;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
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

public final class MekanismChemicalCompat {
    private static final String MOD_ID = "mekanism";
    private static final String HANDLER_CLASS_NAME = "mekanism.api.chemical.IChemicalHandler";
    private static final String STACK_CLASS_NAME = "mekanism.api.chemical.ChemicalStack";
    private static final String ACTION_CLASS_NAME = "mekanism.api.Action";
    private static final ResourceLocation CHEMICAL_CAPABILITY_NAME = ResourceLocation.fromNamespaceAndPath(MOD_ID, "chemical_handler");

    /**
     * Each cache field stays null until its lookup succeeds, so while Mekanism is absent every
     * getter repeats the lookup instead of remembering the failure.
     */
    @Nullable
    private static Class<?> chemicalHandlerInterface;
    @Nullable
    private static Class<?> chemicalStackClass;
    @Nullable
    private static Class<?> actionClass;
    @Nullable
    private static Object emptyChemicalStack;
    @Nullable
    private static BlockCapability<Object, Direction> chemicalBlockCapability;

    private MekanismChemicalCompat() {
    }

    /**
     * Because each getter resolves lazily, the first call triggers all the reflective lookups, and
     * the && chain stops at the first piece that is missing.
     */
    public static boolean isLoaded() {
        return getChemicalHandlerInterface() != null
                && getChemicalStackClass() != null
                && getActionClass() != null
                && getEmptyChemicalStack() != null
                && getChemicalBlockCapability() != null;
    }

    public static <T extends BlockEntity> void registerBlockEntity(
            RegisterCapabilitiesEvent event,
            BlockEntityType<T> blockEntityType,
            ICapabilityProvider<? super T, Direction, Object> provider
    ) {
        // Without Mekanism there is no capability to register against, so registration is skipped
        // silently and the provider is never attached.
        if (!isLoaded()) {
            return;
        }

        // The capability is typed as Object, so the provider must return an object implementing
        // Mekanism's handler interface, such as one from createChemicalHandler.
        event.registerBlockEntity(getChemicalBlockCapability(), blockEntityType, provider);
    }

    public static boolean hasBlockHandler(Level level, BlockPos pos, Direction side) {
        return getBlockHandler(level, pos, side) != null;
    }

    /**
     * Returns null both when the capability could not be built and when nothing at pos exposes a
     * handler on side, so callers cannot tell the two cases apart.
     */
    public static @Nullable Object getBlockHandler(Level level, BlockPos pos, Direction side) {
        BlockCapability<Object, Direction> capability = getChemicalBlockCapability();
        if (capability == null) {
            return null;
        }
        return level.getCapability(capability, pos, side);
    }

    /**
     * A null stack counts as empty, and so does any non-Boolean result, including the null
     * returned when the reflective call fails; only an explicit false means non-empty.
     */
    public static boolean isEmpty(@Nullable Object stack) {
        if (stack == null) {
            return true;
        }
        Object result = invoke(stack, "isEmpty");
        return !(result instanceof Boolean value) || value;
    }

    /**
     * Throws instead of returning null, so callers should reach this only after isLoaded has
     * returned true.
     */
    public static Object emptyStack() {
        Object emptyStack = getEmptyChemicalStack();
        if (emptyStack == null) {
            throw new IllegalStateException("Mekanism の空 ChemicalStack を取得できませんでした。");
        }
        return emptyStack;
    }

    /**
     * A null handler or a failed call gives 0, so a loop over the tanks runs no iterations.
     */
    public static int getChemicalTanks(@Nullable Object handler) {
        Object result = invoke(handler, "getChemicalTanks");
        if (result instanceof Number number) {
            return number.intValue();
        }
        return 0;
    }

    /**
     * Null and empty results are both replaced by the shared EMPTY stack, so callers never receive
     * null from this method.
     */
    public static Object getChemicalInTank(@Nullable Object handler, int tank) {
        Object result = invokeTyped(handler, "getChemicalInTank", new Class<?>[]{int.class}, tank);
        if (result == null || isEmpty(result)) {
            return emptyStack();
        }
        return result;
    }

    /**
     * Any reflection failure is swallowed, so a missing method leaves the tank unchanged without
     * an error.
     */
    public static void setChemicalInTank(@Nullable Object handler, int tank, Object stack) {
        invokeTyped(handler, "setChemicalInTank", new Class<?>[]{int.class, getChemicalStackClass()}, tank, stack);
    }

    /**
     * A failed call reads as capacity 0, which makes the tank look unable to hold anything.
     */
    public static long getChemicalTankCapacity(@Nullable Object handler, int tank) {
        Object result = invokeTyped(handler, "getChemicalTankCapacity", new Class<?>[]{int.class}, tank);
        if (result instanceof Number number) {
            return number.longValue();
        }
        return 0L;
    }

    /**
     * Unlike isEmpty, a failed call reads as false here, so an unreachable handler rejects every
     * stack.
     */
    public static boolean isValid(@Nullable Object handler, int tank, Object stack) {
        Object result = invokeTyped(handler, "isValid", new Class<?>[]{int.class, getChemicalStackClass()}, tank, stack);
        return result instanceof Boolean value && value;
    }

    /**
     * If the call fails, the whole input stack is handed back as the remainder, meaning nothing
     * was inserted.
     */
    public static Object insertChemical(@Nullable Object handler, int tank, Object stack, Object action) {
        Object result = invokeTyped(
                handler,
                "insertChemical",
                new Class<?>[]{int.class, getChemicalStackClass(), getActionClass()},
                tank,
                stack,
                action
        );
        return result == null ? stack : result;
    }

    /**
     * Same remainder fallback as the tank-specific overload, differing only in the reflected
     * parameter list.
     */
    public static Object insertChemical(@Nullable Object handler, Object stack, Object action) {
        Object result = invokeTyped(handler, "insertChemical", new Class<?>[]{getChemicalStackClass(), getActionClass()}, stack, action);
        return result == null ? stack : result;
    }

    /**
     * Failures and empty results both become the shared empty stack, so a caller sees nothing
     * extracted rather than null.
     */
    public static Object extractChemical(@Nullable Object handler, int tank, long amount, Object action) {
        Object result = invokeTyped(
                handler,
                "extractChemical",
                new Class<?>[]{int.class, long.class, getActionClass()},
                tank,
                amount,
                action
        );
        return result == null || isEmpty(result) ? emptyStack() : result;
    }

    /**
     * The overloads differ only in the reflected parameter list, which must match the handler's
     * signature exactly for findMethod to resolve it; otherwise the empty stack comes back.
     */
    public static Object extractChemical(@Nullable Object handler, long amount, Object action) {
        Object result = invokeTyped(handler, "extractChemical", new Class<?>[]{long.class, getActionClass()}, amount, action);
        return result == null || isEmpty(result) ? emptyStack() : result;
    }

    public static Object extractChemical(@Nullable Object handler, Object stack, Object action) {
        Object result = invokeTyped(handler, "extractChemical", new Class<?>[]{getChemicalStackClass(), getActionClass()}, stack, action);
        return result == null || isEmpty(result) ? emptyStack() : result;
    }

    /**
     * Returns null when Mekanism is absent. A new proxy is built on every call, and each interface
     * call on it is routed by method name to the wrapped handler.
     */
    public static @Nullable Object createChemicalHandler(ChemicalHandler handler) {
        Class<?> handlerInterface = getChemicalHandlerInterface();
        if (handlerInterface == null || !isLoaded()) {
            return null;
        }

        // Dispatch goes by name, not signature, so the overloaded insertChemical and
        // extractChemical forms are told apart below by argument count and type.
        InvocationHandler invocationHandler = (proxy, method, args) -> {
            String methodName = method.getName();
            if (methodName.equals("getChemicalTanks")) {
                return handler.getChemicalTanks();
            }
            if (methodName.equals("getChemicalInTank")) {
                // A primitive int argument arrives boxed, hence the Number cast; missing arguments
                // default to tank 0 and, where a stack is expected, the empty stack.
                int tank = args != null && args.length > 0 ? ((Number) args[0]).intValue() : 0;
                return handler.getChemicalInTank(tank);
            }
            if (methodName.equals("setChemicalInTank")) {
                int tank = args != null && args.length > 0 ? ((Number) args[0]).intValue() : 0;
                Object stack = args != null && args.length > 1 ? args[1] : emptyStack();
                handler.setChemicalInTank(tank, stack);
                return null;
            }
            if (methodName.equals("getChemicalTankCapacity")) {
                int tank = args != null && args.length > 0 ? ((Number) args[0]).intValue() : 0;
                return handler.getChemicalTankCapacity(tank);
            }
            if (methodName.equals("isValid")) {
                int tank = args != null && args.length > 0 ? ((Number) args[0]).intValue() : 0;
                Object stack = args != null && args.length > 1 ? args[1] : emptyStack();
                return handler.isValid(tank, stack);
            }
            if (methodName.equals("insertChemical")) {
                // Three arguments can only be the tank, stack and action form; any other count is
                // treated as stack and action.
                if (args != null && args.length == 3) {
                    int tank = ((Number) args[0]).intValue();
                    return handler.insertChemical(tank, args[1], args[2]);
                }
                Object stack = args != null && args.length > 0 ? args[0] : emptyStack();
                Object action = args != null && args.length > 1 ? args[1] : null;
                return handler.insertChemical(stack, action);
            }
            if (methodName.equals("extractChemical")) {
                // Example: extractChemical(0, 100L, action) arrives as [Integer 0, Long 100,
                // action] and takes this branch, extractChemical(100L, action) arrives as [Long
                // 100, action] and takes the next one, and extractChemical(stack, action) has a
                // non-Number first argument and falls through to the stack form.
                if (args != null && args.length == 3 && args[0] instanceof Number tankNumber) {
                    long amount = ((Number) args[1]).longValue();
                    return handler.extractChemical(tankNumber.intValue(), amount, args[2]);
                }
                // The stack-class check keeps a two-argument call from being taken as the amount
                // form when its first argument is a chemical stack.
                if (args != null && args.length == 2 && args[0] instanceof Number amountNumber && (getChemicalStackClass() == null || !getChemicalStackClass().isInstance(args[0]))) {
                    return handler.extractChemical(amountNumber.longValue(), args[1]);
                }
                Object stack = args != null && args.length > 0 ? args[0] : emptyStack();
                Object action = args != null && args.length > 1 ? args[1] : null;
                return handler.extractChemical(stack, action);
            }
            // Object methods also pass through the invocation handler; hashCode and equals use
            // proxy identity, so two proxies over the same handler never compare equal.
            if (methodName.equals("toString")) {
                return "StoneIONetworkChemicalHandlerProxy";
            }
            if (methodName.equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            if (methodName.equals("equals")) {
                return proxy == (args != null && args.length != 0 ? args[0] : null);
            }
            // Any other method called through the interface, default methods included, throws
            // here.
            throw new UnsupportedOperationException("未対応の Mekanism chemical method です: " + methodName);
        };

        // The interface's own class loader is used so the generated proxy class can see the
        // Mekanism types it implements.
        return Proxy.newProxyInstance(handlerInterface.getClassLoader(), new Class<?>[]{handlerInterface}, invocationHandler);
    }

    private static @Nullable Class<?> getChemicalHandlerInterface() {
        if (chemicalHandlerInterface == null) {
            chemicalHandlerInterface = findClass(HANDLER_CLASS_NAME);
        }
        return chemicalHandlerInterface;
    }

    private static @Nullable Class<?> getChemicalStackClass() {
        if (chemicalStackClass == null) {
            chemicalStackClass = findClass(STACK_CLASS_NAME);
        }
        return chemicalStackClass;
    }

    private static @Nullable Class<?> getActionClass() {
        if (actionClass == null) {
            actionClass = findClass(ACTION_CLASS_NAME);
        }
        return actionClass;
    }

    private static @Nullable Object getEmptyChemicalStack() {
        if (emptyChemicalStack == null) {
            emptyChemicalStack = findEmptyChemicalStack();
        }
        return emptyChemicalStack;
    }

    @SuppressWarnings("unchecked")
    private static @Nullable BlockCapability<Object, Direction> getChemicalBlockCapability() {
        if (chemicalBlockCapability == null) {
            chemicalBlockCapability = findChemicalBlockCapability();
        }
        return chemicalBlockCapability;
    }

    /**
     * ModList is checked first so Class.forName is never attempted without Mekanism; a class that
     * still cannot be found yields null instead of an exception.
     */
    private static @Nullable Class<?> findClass(String className) {
        if (!ModList.get().isLoaded(MOD_ID)) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ReflectiveOperationException exception) {
            return null;
        }
    }

    /**
     * Reads the public static EMPTY field; passing null as the target works because the field is
     * static.
     */
    private static @Nullable Object findEmptyChemicalStack() {
        Class<?> stackClass = getChemicalStackClass();
        if (stackClass == null) {
            return null;
        }
        try {
            Field emptyField = stackClass.getField("EMPTY");
            return emptyField.get(null);
        } catch (ReflectiveOperationException exception) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static @Nullable BlockCapability<Object, Direction> findChemicalBlockCapability() {
        Class<?> handlerClass = getChemicalHandlerInterface();
        if (handlerClass == null) {
            return null;
        }

        return (BlockCapability<Object, Direction>) BlockCapability.createSided(
                CHEMICAL_CAPABILITY_NAME,
                handlerClass
        );
    }

    private static @Nullable Object invoke(@Nullable Object target, String methodName) {
        return invokeTyped(target, methodName, new Class<?>[0]);
    }

    /**
     * A null target or parameter array yields null, like any reflective failure, and each public
     * helper maps that null to its own neutral result. Exceptions thrown inside the invoked method
     * arrive wrapped in InvocationTargetException, a ReflectiveOperationException, so they also
     * become null.
     */
    private static @Nullable Object invokeTyped(
            @Nullable Object target,
            String methodName,
            @Nullable Class<?>[] parameterTypes,
            Object... args
    ) {
        if (target == null || parameterTypes == null) {
            return null;
        }
        try {
            Method method = findMethod(target.getClass(), methodName, parameterTypes);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException exception) {
            return null;
        }
    }

    /**
     * Searches declared methods from the runtime class up through its superclasses so that
     * non-public implementations are found. If none match, getMethod covers public methods,
     * including those inherited only from interfaces. setAccessible lets the call succeed when the
     * implementing class itself is not public.
     */
    private static Method findMethod(Class<?> targetClass, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class<?> currentClass = targetClass;
        while (currentClass != null) {
            try {
                Method method = currentClass.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException exception) {
                currentClass = currentClass.getSuperclass();
            }
        }
        Method method = targetClass.getMethod(methodName, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    /**
     * Mekanism-free counterpart of the handler interface: stacks and actions are passed as plain
     * Objects, and the proxy forwards each call with the same argument order it received.
     */
    public interface ChemicalHandler {
        int getChemicalTanks();

        Object getChemicalInTank(int tank);

        void setChemicalInTank(int tank, Object stack);

        long getChemicalTankCapacity(int tank);

        boolean isValid(int tank, Object stack);

        Object insertChemical(int tank, Object stack, Object action);

        Object insertChemical(Object stack, Object action);

        Object extractChemical(int tank, long amount, Object action);

        Object extractChemical(long amount, Object action);

        Object extractChemical(Object stack, Object action);
    }
}
