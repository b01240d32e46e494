/*
 * Runtime-retained, field-only annotation holding one required int, so reflection can read it from
 * fields.
 */
package com.zensalio.txsystem.common.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Index {
    int value();
}
