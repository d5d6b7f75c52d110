/*
 * Annotation holding one int value, which defaults to 0 when omitted.
 */
package com.selvivo;

public @interface EnumValue {
    int value() default 0;
}
