/*
 * Handles the "source" section by passing its value to the types converter under the "source" kind
 * and returning a new context with that result.
 */
package com.github.dorvidex.configuration;

import com.typesafe.config.ConfigValue;

/**
 * Parse source configuration
 */
public class SourceConfigConverter implements ContextConfigConverter {
    public static final String SOURCE = "source";

    @Override
    public String path() {
        return SOURCE;
    }

    @Override
    public ConfigContext convert(final ConfigValue configValue, final ConfigContext configContext, final TypesConfigConverter typesConfigConverter) {
        // The result goes under the string key, and the incoming configContext is only passed
        // along, not copied into the returned context.
        return ConfigContext.builder()
                .put(SOURCE, typesConfigConverter.convert(SOURCE, configValue, configContext))
                .build();
    }

}
