/*
 * Fixes the produced kind to "condition" for converters of BarrierCondition, leaving configType
 * and convert to subclasses.
 */
package com.github.dorvidex.configuration;

import com.github.dorvidex.core.BarrierCondition;

/**
 * Abstract base class for barrier condition configuration.
 */
public abstract class AbstractBarrierConditionConfigConverter implements TypeConfigConverter<BarrierCondition> {

    public static final String CONDITION = "condition";

    @Override
    public String type() {
        return CONDITION;
    }
}
