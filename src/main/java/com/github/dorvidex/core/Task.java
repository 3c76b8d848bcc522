package com.github.dorvidex.core;

/**
 * Task converted from the configuration.
 */
public interface Task {
}
