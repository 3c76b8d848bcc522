package com.github.dorvidex.configuration;

import com.github.dorvidex.core.source.SourceNotificationStrategy;
import com.typesafe.config.ConfigValue;

public class SourceNotificationStrategyConfigConverter implements ContextConfigConverter {
    private static final String SOURCE_NOTIFICATION_STRATEGY = "source-notification-strategy";

    @Override
    public String path() {
        return SOURCE_NOTIFICATION_STRATEGY;
    }

    @Override
    public ConfigContext convert(final ConfigValue configValue,
                                 final ConfigContext configContext,
                                 final TypesConfigConverter typesConfigConverter) {
        // The cast throws ClassCastException if the converter for this type returns anything but a
        // SourceNotificationStrategy.
        // Stored with the class as key rather than the path string, unlike SourceConfigConverter.
        return ConfigContext.builder()
                .put(SourceNotificationStrategy.class, (SourceNotificationStrategy) typesConfigConverter.convert(SOURCE_NOTIFICATION_STRATEGY,
                        configValue,
                        configContext))
                .build();
    }
}
