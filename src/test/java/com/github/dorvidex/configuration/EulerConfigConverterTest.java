/*
 * Checks the converter end to end with the Example extension: creation from a config, conversion
 * of a task with a nested condition, and rejection of unknown or malformed sections.
 */
package com.github.dorvidex.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import akka.actor.typed.Behavior;
import akka.actor.typed.javadsl.Behaviors;

import com.github.dorvidex.core.EulerHooks;
import com.github.dorvidex.core.ProcessorCommand;
import com.typesafe.config.ConfigException;
import com.typesafe.config.ConfigFactory;
import org.junit.Test;

/**
 * Tests of {@link EulerConfigConverter} with the converters of {@link Example}.
 */
public class EulerConfigConverterTest {
    /**
     * One converter per test instance, with only the Example extension.
     */
    private final EulerConfigConverter converter = new EulerConfigConverter(List.of(new Example()));
    private final ConfigContext empty = ConfigContext.builder().build();

    @Test
    public void createHandsTheSourceAndStrategyToTheCreator() {
        final Behavior<ProcessorCommand> processor = Behaviors.ignore();
        final EulerHooks hooks = new EulerHooks() { };
        // The creator List::of packs its four arguments into a list in order, so a single equals
        // check covers the source, processor, hooks and the strategy record Every(3) read from
        // messages = 3.
        assertEquals(List.of(Behaviors.empty(), processor, hooks, new Example.Every(3)),
                converter.create(ConfigFactory.parseString("source.type = empty, source-notification-strategy { type = every, messages = 3 }"),
                        processor, hooks, List::of));
    }

    @Test
    public void convertsTaskWithItsCondition() {
        // The nested condition section is converted through the types dispatcher, and the records
        // compare by value.
        assertEquals(new Example.Barrier("b", new Example.Equals("k", List.of("x", "y"))),
                converter.convertTask(ConfigFactory.parseString("type = barrier, name = b, condition { type = equals, key = k, values = [x, y] }"), empty));
    }

    @Test
    public void rejectsUnknownTypesAndNonObjects() {
        // every is registered only as a notification-strategy type, so no source converter
        // matches.
        assertThrows(ConfigException.BadValue.class, () -> converter.convert(ConfigFactory.parseString("source.type = every")));
        // A number where a section is expected fails when it is read as an object.
        assertThrows(ConfigException.WrongType.class, () -> converter.convert(ConfigFactory.parseString("source = 1")));
        assertThrows(ConfigException.BadValue.class, () -> converter.convertTask(ConfigFactory.parseString("type = fork"), empty));
    }
}
