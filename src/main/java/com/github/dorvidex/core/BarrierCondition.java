package com.github.dorvidex.core;

/**
 * Condition that a barrier task waits for.
 */
public interface BarrierCondition {
}
