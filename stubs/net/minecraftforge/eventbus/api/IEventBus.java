// Stand-in for Forge's IEventBus (a class here).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(event -> { if (eventType.isInstance(event)) listener.accept(eventType.cast(event)); });
    }

    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                addListener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(statics ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    /**
     * Listeners run in the order added, with no priorities or cancelling, and nothing is returned,
     * unlike Forge's post, which reports cancellation.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
