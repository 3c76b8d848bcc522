/*
 * Reuses SourceConfigConverter.SOURCE as the produced kind, the same key that class passes to the
 * types converter; configType and convert stay abstract.
 */
package com.github.dorvidex.configuration;

import akka.actor.typed.Behavior;

import com.github.dorvidex.core.SourceCommand;

/**
 * Abstract base class for source configuration.
 */
public abstract class AbstractSourceConfigConverter implements TypeConfigConverter<Behavior<SourceCommand>> {
    @Override
    public String type() {
        return SourceConfigConverter.SOURCE;
    }
}
