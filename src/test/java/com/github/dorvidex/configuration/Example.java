/*
 * Example extension that registers an empty source, an equals barrier condition, an every
 * notification strategy and a barrier task converter, and shows them working together. The records
 * give value equality, which the tests rely on. main converts the top-level sections once into a
 * context, converts each entry of tasks against that context, then calls create, which converts
 * the config again and prints the source and strategy it received.
 */
package com.github.dorvidex.configuration;

import java.io.File;
import java.util.List;

import akka.actor.typed.Behavior;
import akka.actor.typed.javadsl.Behaviors;

import com.github.dorvidex.core.BarrierCondition;
import com.github.dorvidex.core.EulerHooks;
import com.github.dorvidex.core.SourceCommand;
import com.github.dorvidex.core.Task;
import com.github.dorvidex.core.source.SourceNotificationStrategy;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

/**
 * Example extension: an empty source, an equals condition, an every strategy and a barrier task.
 */
public class Example implements EulerExtension {

    /**
     * Condition built from a key and the list of accepted values.
     */
    record Equals(String key, List<String> values) implements BarrierCondition { }

    /**
     * Strategy holding the message count read from messages.
     */
    record Every(int messages) implements SourceNotificationStrategy { }

    /**
     * Task pairing a name with its converted condition.
     */
    record Barrier(String name, BarrierCondition condition) implements Task { }

    @Override
    public List<TypeConfigConverter<?>> typeConverters() {
        return List.of(new AbstractSourceConfigConverter() {
            @Override
            public String configType() {
                return "empty";
            }

            // The source takes nothing from its section beyond the type field used to select it.
            @Override
            public Behavior<SourceCommand> convert(final Config config, final ConfigContext configContext, final TypesConfigConverter typesConfigConverter) {
                return Behaviors.empty();
            }
        }, new AbstractBarrierConditionConfigConverter() {
            @Override
            public String configType() {
                return "equals";
            }

            @Override
            public BarrierCondition convert(final Config config, final ConfigContext configContext, final TypesConfigConverter typesConfigConverter) {
                // A missing key or values entry makes the Config getter throw, so both are
                // required.
                return new Equals(config.getString("key"), config.getStringList("values"));
            }
        }, new TypeConfigConverter<SourceNotificationStrategy>() {
            @Override
            public String type() {
                // This must equal the kind name the section is converted under, or the types
                // dispatcher never selects this converter.
                return "source-notification-strategy";
            }

            @Override
            public String configType() {
                return "every";
            }

            @Override
            public SourceNotificationStrategy convert(final Config config, final ConfigContext configContext, final TypesConfigConverter typesConfigConverter) {
                // The messages field must be an integer, so messages = 3 gives Every(3).
                return new Every(config.getInt("messages"));
            }
        });
    }

    @Override
    public List<TaskConfigConverter> taskConverters() {
        return List.of(new TaskConfigConverter() {
            @Override
            public String type() {
                return "barrier";
            }

            @Override
            public Task convert(final Config taskConfig, final ConfigContext configContext, final TypesConfigConverter typesConfigConverter, final TasksConfigConverter tasksConfigConverter) {
                // The condition section goes back through the types dispatcher under the condition
                // kind. Its result is cast, so a converter returning something other than a
                // BarrierCondition would fail here with ClassCastException.
                return new Barrier(taskConfig.getString("name"), (BarrierCondition) typesConfigConverter.convert(
                        AbstractBarrierConditionConfigConverter.CONDITION, taskConfig.getValue("condition"), configContext));
            }
        });
    }

    /**
     * Expects the path of a configuration file as the first argument.
     */
    public static void main(final String[] args) {
        final Config config = ConfigFactory.parseFile(new File(args[0]));
        final EulerConfigConverter converter = new EulerConfigConverter(List.of(new Example()));
        final ConfigContext configContext = converter.convert(config);
        // A file without a tasks list makes getConfigList throw. Each task is converted
        // independently against the same context.
        for (final Config task : config.getConfigList("tasks")) {
            System.out.println(converter.convertTask(task, configContext));
        }
        // The explicit String type argument fixes the result type the lambda creator must produce.
        System.out.println(converter.<String>create(config, Behaviors.empty(), new EulerHooks() { },
                (source, processor, hooks, strategy) -> "source " + source + ", strategy " + strategy));
    }
}
