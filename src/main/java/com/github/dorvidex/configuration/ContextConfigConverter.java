package com.github.dorvidex.configuration;

import com.typesafe.config.ConfigValue;

/**
 * Configuration converter of the section in the {@link ConfigContext}.
 */
public interface ContextConfigConverter {

    /**
     * Path where is location of the section.
     */
    String path();

    /**
     * Convert {@link ConfigValue} to {@link ConfigContext} using {@link TypesConfigConverter} if needed.
     *
     * @param configValue         {@link ConfigValue} check {@link ConfigValue#valueType()} is correct in your
     *                            implementation.
     * @param configContext       global {@link ConfigContext}
     * @param typesConfigConverter type converter.
     *                             Example: typesConfigConverter.convert(TYPE, configValue, context) -> extract some data from the config
     */
    ConfigContext convert(ConfigValue configValue, ConfigContext configContext, TypesConfigConverter typesConfigConverter);

    /**
     * Optional readable text about the section. The default is an empty string, so implementations
     * with nothing to say about themselves need not override it.
     */
    default String getDescription() {
        return "";
    }
}
