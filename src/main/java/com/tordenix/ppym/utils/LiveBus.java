package com.tordenix.ppym.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide event bus keyed by int channels. Events are delivered on the main thread.
 * <ul>
 * <li>{@link #subscribe}: events published after subscribing; while the owner is not started only
 * the latest one is kept and delivered when it starts again.</li>
 * <li>{@link #subscribeForMulti}: like subscribe, but every event published while the owner is
 * not started is kept and delivered in order.</li>
 * <li>{@link #subscribeSticky}: like subscribe, and also receives the channel's last event
 * published before subscribing, if any.</li>
 * <li>{@link #subscribeForever}: no owner; receives every event until removed.</li>
 * </ul>
 * Owner-bound observers are dropped when the owner is destroyed. The type token filters the
 * payload: a payload that is not an instance of it (primitive tokens are taken as their wrapper)
 * is not delivered; null is always delivered; a Void/void observer receives null for any event.
 */
public final class LiveBus {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SparseArray<Channel> CHANNELS = new SparseArray<>();

    private LiveBus() {
    }

    public static void publish(int channel, Object value) {
        runOnMain(() -> channel(channel).publish(value));
    }

    public static <T> void subscribe(int channel, LifecycleOwner owner, Class<T> type, Observer<T> observer) {
        runOnMain(() -> add(channel, owner, type, observer, false, false));
    }

    public static <T> void subscribeForMulti(int channel, LifecycleOwner owner, Class<T> type, Observer<T> observer) {
        runOnMain(() -> add(channel, owner, type, observer, true, false));
    }

    public static <T> void subscribeSticky(int channel, LifecycleOwner owner, Class<T> type, Observer<T> observer) {
        runOnMain(() -> add(channel, owner, type, observer, false, true));
    }

    public static <T> void subscribeForever(int channel, Observer<T> observer) {
        runOnMain(() -> add(channel, null, null, observer, true, false));
    }

    public static void removeObserver(int channel, Observer<?> observer) {
        runOnMain(() -> {
            Channel ch = CHANNELS.get(channel);
            if (ch == null) {
                return;
            }
            for (Subscription sub : new ArrayList<>(ch.subscriptions)) {
                if (sub.observer == observer) {
                    sub.detach();
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private static Channel channel(int channel) {
        Channel ch = CHANNELS.get(channel);
        if (ch == null) {
            ch = new Channel();
            CHANNELS.put(channel, ch);
        }
        return ch;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void add(int channel, LifecycleOwner owner, Class<?> type, Observer<?> observer,
                            boolean keepAll, boolean sticky) {
        if (observer == null) {
            return;
        }
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Channel ch = channel(channel);
        for (Subscription sub : ch.subscriptions) {
            if (sub.observer == observer && sub.owner == owner) {
                return;
            }
        }
        Subscription sub = new Subscription(ch, owner, type, (Observer) observer, keepAll);
        ch.subscriptions.add(sub);
        if (sticky && ch.hasValue) {
            sub.pending.add(ch.lastValue);
        }
        if (owner != null) {
            // addObserver replays the owner's state; a started owner receives the sticky value here
            owner.getLifecycle().addObserver(sub);
        }
    }

    private static final class Channel {
        final List<Subscription> subscriptions = new ArrayList<>();
        boolean hasValue;
        Object lastValue;

        void publish(Object value) {
            hasValue = true;
            lastValue = value;
            for (Subscription sub : new ArrayList<>(subscriptions)) {
                sub.onEvent(value);
            }
        }
    }

    private static final class Subscription implements LifecycleEventObserver {
        final Channel channel;
        final LifecycleOwner owner;
        final Class<?> type;
        final Observer<Object> observer;
        final boolean keepAll;
        final List<Object> pending = new ArrayList<>();
        boolean detached;

        Subscription(Channel channel, LifecycleOwner owner, Class<?> type, Observer<Object> observer, boolean keepAll) {
            this.channel = channel;
            this.owner = owner;
            this.type = wrap(type);
            this.observer = observer;
            this.keepAll = keepAll;
        }

        void onEvent(Object value) {
            if (detached || !accepts(value)) {
                return;
            }
            if (owner == null || isActive()) {
                deliver(value);
            } else {
                if (!keepAll) {
                    pending.clear();
                }
                pending.add(value);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                detach();
                return;
            }
            if (isActive() && !pending.isEmpty()) {
                List<Object> events = new ArrayList<>(pending);
                pending.clear();
                for (int i = 0; i < events.size(); i++) {
                    if (detached) {
                        return;
                    }
                    if (!isActive()) {
                        // stopped again by an observer: keep the rest for the next start
                        pending.addAll(0, events.subList(i, events.size()));
                        return;
                    }
                    deliver(events.get(i));
                }
            }
        }

        void detach() {
            detached = true;
            pending.clear();
            channel.subscriptions.remove(this);
            if (owner != null) {
                owner.getLifecycle().removeObserver(this);
            }
        }

        private boolean isActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        private boolean accepts(Object value) {
            return type == null || type == Void.class || value == null || type.isInstance(value);
        }

        private void deliver(Object value) {
            observer.onChanged(type == Void.class ? null : value);
        }

        private static Class<?> wrap(Class<?> type) {
            if (type == null || !type.isPrimitive()) {
                return type;
            }
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == double.class) return Double.class;
            if (type == float.class) return Float.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            if (type == char.class) return Character.class;
            return Void.class;
        }
    }
}
