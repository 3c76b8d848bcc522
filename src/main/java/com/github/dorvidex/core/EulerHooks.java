package com.github.dorvidex.core;

/**
 * Hooks handed to an EulerCreator.
 */
public interface EulerHooks {
}
