package com.github.dorvidex.core;

/**
 * Message handled by a source behavior.
 */
public interface SourceCommand {
}
