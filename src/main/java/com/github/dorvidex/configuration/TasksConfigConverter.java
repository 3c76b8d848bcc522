/*
 * Converts one task section by dispatching on its type string. The first converter whose type()
 * equals that string wins, so with duplicates the earliest registered one is used. The dispatcher
 * passes itself along so a task converter can convert nested tasks.
 */
package com.github.dorvidex.configuration;

import java.util.List;

import com.github.dorvidex.core.Task;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigException;

/**
 * Picks the {@link TaskConfigConverter} by the task's type field.
 */
public class TasksConfigConverter {
    private final List<TaskConfigConverter> converters;

    public TasksConfigConverter(final List<TaskConfigConverter> converters) {
        this.converters = converters;
    }

    public Task convert(final Config taskConfig, final ConfigContext configContext, final TypesConfigConverter typesConfigConverter) {
        // A section without a type makes getString throw ConfigException.Missing before any
        // converter is tried.
        final String type = taskConfig.getString("type");
        for (final TaskConfigConverter converter : converters) {
            if (converter.type().equals(type)) {
                return converter.convert(taskConfig, configContext, typesConfigConverter, this);
            }
        }
        // An unknown type, such as fork, is reported against the section's origin.
        throw new ConfigException.BadValue(taskConfig.origin(), "type", "no task of type " + type);
    }
}
