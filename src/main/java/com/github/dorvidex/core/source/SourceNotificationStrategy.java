package com.github.dorvidex.core.source;

/**
 * Strategy by which a source notifies its processors.
 */
public interface SourceNotificationStrategy {
}
