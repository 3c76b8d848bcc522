package com.github.dorvidex.configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable holder of converted values, keyed by a path string or by a class.
 */
public final class ConfigContext {
    private final Map<Object, Object> values;

    private ConfigContext(final Map<Object, Object> values) {
        // Map.copyOf keeps later builder puts out of this context, and it throws
        // NullPointerException on a null key or value, so a put with a null value only fails here
        // at build.
        this.values = Map.copyOf(values);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Object get(final String path) {
        return values.get(path);
    }

    public <T> T get(final Class<T> type) {
        // An absent key gives null. A value stored under another class key than its own type would
        // throw ClassCastException.
        return type.cast(values.get(type));
    }

    /** A new context with the values of both, the other's winning. */
    public ConfigContext merge(final ConfigContext other) {
        // Copying this first and then putting the other lets the other win on a shared key.
        final Map<Object, Object> merged = new HashMap<>(values);
        merged.putAll(other.values);
        return new ConfigContext(merged);
    }

    /**
     * Collects the values of a new {@link ConfigContext}.
     */
    public static final class Builder {
        private final Map<Object, Object> values = new HashMap<>();

        public Builder put(final String path, final Object value) {
            values.put(path, value);
            return this;
        }

        public <T> Builder put(final Class<T> type, final T value) {
            values.put(type, value);
            return this;
        }

        public ConfigContext build() {
            return new ConfigContext(values);
        }
    }
}
