/*
 * Runtime-retained annotation holding a value string and an encoding name that defaults to
 * "binary".
 */
package com.zendetor.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedData {
    String encoding() default "binary";

    String value() default "";
}
