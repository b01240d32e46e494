/*
 * Field-only runtime annotation: value and msg must always be given, while ignoreCase may be
 * omitted and then reads false.
 */
package com.zensalio.txsystem.common.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface StartsWith {
    boolean ignoreCase() default false;
    String msg();
    String value();
}
