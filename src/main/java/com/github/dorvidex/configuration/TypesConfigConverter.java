/*
 * Converts one typed section, such as a source or a barrier condition. It picks the first
 * converter matching both the section's kind and its type field. The dispatcher passes itself so
 * converters can convert nested sections.
 */
package com.github.dorvidex.configuration;

import java.util.List;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigException;
import com.typesafe.config.ConfigValue;

/**
 * Picks the {@link TypeConfigConverter} of a type by the section's type field.
 */
public class TypesConfigConverter {
    private final List<TypeConfigConverter<?>> converters;

    public TypesConfigConverter(final List<TypeConfigConverter<?>> converters) {
        this.converters = converters;
    }

    public Object convert(final String type, final ConfigValue configValue, final ConfigContext configContext) {
        // Wrapping the raw value under the kind name lets it be read back as a Config. A value
        // that is not an object, such as source = 1, throws ConfigException.WrongType here.
        final Config config = configValue.atKey(type).getConfig(type);
        final String configType = config.getString("type");
        for (final TypeConfigConverter<?> converter : converters) {
            // Both must match: with type source-notification-strategy and configType every, only a
            // converter declaring that exact pair is used.
            if (converter.type().equals(type) && converter.configType().equals(configType)) {
                return converter.convert(config, configContext, this);
            }
        }
        throw new ConfigException.BadValue(config.origin(), "type", "no " + type + " of type " + configType);
    }
}
