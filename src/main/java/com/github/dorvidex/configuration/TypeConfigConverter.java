package com.github.dorvidex.configuration;

import com.typesafe.config.Config;

/**
 * Type configuration converter.
 * Convertor for section in the configuration.
 * Example:
 *
 * <b>application.conf</b>
 * <pre>
 * conditions {
 *      key = {
 *          type = equals
 *          message-name = input
 *          key-path = [key]
 *          values = ["test", "test2"]
 *      }
 * }
 * </pre>
 */
public interface TypeConfigConverter<T> {

    /**
     * Kind of object the converter produces, e.g. "condition" or "source".
     */
    String type();

    /**
     * Value of the type field of the section that the converter can parse.
     * Example:
     * <pre>
     * conditions {
     *   key = {
     *       type = type that converter parse
     *   }
     * }
     * </pre>
     */
    String configType();

    /**
     * Receives the section under one key, such as the equals condition above, along with the
     * shared context and the types converter.
     */
    T convert(Config config, ConfigContext configContext, TypesConfigConverter typesConfigConverter);

    default String getDescription() {
        return "";
    }
}
