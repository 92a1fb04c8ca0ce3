package com.tordenix.ppym.network.mock.annotation;

import com.tordenix.ppym.network.mock.ValueType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Value of a bean field in a locally mocked response.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MockValue {
    String value();

    ValueType valueType() default ValueType.String;
}
