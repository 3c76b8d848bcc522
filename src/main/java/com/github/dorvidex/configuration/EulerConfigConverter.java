/*
 * Turns a parsed configuration into a ConfigContext and into tasks, using two built-in path
 * converters plus the converters each extension adds, in list order. The section dispatchers built
 * below share the converter lists with this class, so every converter registered in the
 * constructor is visible to them. convert walks the path converters and merges each result into
 * one context. convertTask and create both use that context, and create hands the context's source
 * behavior and notification strategy to a caller-supplied creator.
 */
package com.github.dorvidex.configuration;

import java.util.ArrayList;
import java.util.List;

import akka.actor.typed.Behavior;

import com.github.dorvidex.core.EulerHooks;
import com.github.dorvidex.core.ProcessorCommand;
import com.github.dorvidex.core.SourceCommand;
import com.github.dorvidex.core.Task;
import com.github.dorvidex.core.source.SourceNotificationStrategy;
import com.typesafe.config.Config;

/**
 * Converts a whole configuration with the built-in section converters and those of the extensions.
 */
public class EulerConfigConverter {
    private final List<ContextConfigConverter> pathConverters = new ArrayList<>();
    private final List<TypeConfigConverter<?>> typeConverters = new ArrayList<>();
    private final List<TaskConfigConverter> taskConverters = new ArrayList<>();
    /**
     * Field initializers run before the constructor body, so these dispatchers receive the
     * still-empty lists and then see the converters added to them below.
     */
    private final TypesConfigConverter typesConfigConverter = new TypesConfigConverter(typeConverters);
    private final TasksConfigConverter tasksConfigConverter = new TasksConfigConverter(taskConverters);

    public EulerConfigConverter(final List<EulerExtension> extensions) {
        // The built-ins come first, so their results are merged before any extension's and can be
        // overridden by a later converter that writes the same key.
        pathConverters.add(new SourceConfigConverter());
        pathConverters.add(new SourceNotificationStrategyConfigConverter());
        for (final EulerExtension extension : extensions) {
            pathConverters.addAll(extension.pathConverters());
            typeConverters.addAll(extension.typeConverters());
            taskConverters.addAll(extension.taskConverters());
        }
    }

    /**
     * Each converter whose path is present gets the value at that path and the context built so
     * far. Its result is merged with later entries winning, so a converter can read what earlier
     * ones produced. Absent paths are skipped, and an empty config yields an empty context.
     */
    public ConfigContext convert(final Config config) {
        ConfigContext configContext = ConfigContext.builder().build();
        for (final ContextConfigConverter converter : pathConverters) {
            if (config.hasPath(converter.path())) {
                configContext = configContext.merge(converter.convert(config.getValue(converter.path()),
                        configContext, typesConfigConverter));
            }
        }
        return configContext;
    }

    public Task convertTask(final Config taskConfig, final ConfigContext configContext) {
        return tasksConfigConverter.convert(taskConfig, configContext, typesConfigConverter);
    }

    /**
     * The context stores plain objects, so the generic part of the source cast is unchecked. If
     * nothing was stored under either key, the creator receives null for it.
     */
    @SuppressWarnings("unchecked")
    public <R> R create(final Config config, final Behavior<ProcessorCommand> processorBehavior,
                        final EulerHooks eulerHooks, final EulerCreator<R> eulerCreator) {
        final ConfigContext configContext = convert(config);
        return eulerCreator.create((Behavior<SourceCommand>) configContext.get(SourceConfigConverter.SOURCE),
                processorBehavior, eulerHooks, configContext.get(SourceNotificationStrategy.class));
    }
}
