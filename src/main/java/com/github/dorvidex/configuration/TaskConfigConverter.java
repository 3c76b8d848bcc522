/*
 * Turns one task section into a Task, with type() naming the kind of section it handles.
 */
package com.github.dorvidex.configuration;

import com.github.dorvidex.core.Task;
import com.typesafe.config.Config;

/**
 * Task configuration converter.
 */
public interface TaskConfigConverter {


    String type();

    /**
     * Gets the shared context and both converters, which an implementation may call for parts of
     * its section.
     */
    Task convert(Config taskConfig, ConfigContext configContext, TypesConfigConverter typesConfigConverter, TasksConfigConverter tasksConfigConverter);

    default String getDescription() {
        return "";
    }
}
