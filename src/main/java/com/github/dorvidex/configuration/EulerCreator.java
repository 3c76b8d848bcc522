/*
 * Builds a result of a caller-chosen type from a source behavior, a processor behavior, hooks and
 * a source notification strategy.
 */
package com.github.dorvidex.configuration;

import akka.actor.typed.Behavior;

import com.github.dorvidex.core.EulerHooks;
import com.github.dorvidex.core.ProcessorCommand;
import com.github.dorvidex.core.SourceCommand;
import com.github.dorvidex.core.source.SourceNotificationStrategy;

/**
 * R is set by the implementation, so the same four parts can be assembled into different result
 * types.
 */
public interface EulerCreator<R> {
    R create(Behavior<SourceCommand> sourceBehavior,
             Behavior<ProcessorCommand> processorBehavior,
             EulerHooks eulerHooks,
             SourceNotificationStrategy sourceNotificationStrategy);
}
