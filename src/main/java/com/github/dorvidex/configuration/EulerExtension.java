/*
 * Groups what an extension contributes: context converters for config paths, type converters, task
 * converters and a description.
 */
package com.github.dorvidex.configuration;

import java.util.Collections;
import java.util.List;

/**
 * Entry point for creating your custom extensions
 */
public interface EulerExtension {

    /**
     * Each default returns an empty immutable list, so an extension overrides only the groups it
     * actually supplies.
     */
    default List<ContextConfigConverter> pathConverters() {
        return Collections.emptyList();
    }

    default List<TypeConfigConverter<?>> typeConverters() {
        return Collections.emptyList();
    }

    default List<TaskConfigConverter> taskConverters() {
        return Collections.emptyList();
    }

    default String getDescription() {
        return "";
    }
}
