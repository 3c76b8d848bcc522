package com.github.dorvidex.core;

/**
 * Message handled by a processor behavior.
 */
public interface ProcessorCommand {
}
