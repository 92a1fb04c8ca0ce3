package com.tordenix.ppym.network.mock;

/**
 * JSON type a @MockValue is written as.
 */
public enum ValueType {
    String,
    Boolean,
    Integer,
    Long,
    Double
}
