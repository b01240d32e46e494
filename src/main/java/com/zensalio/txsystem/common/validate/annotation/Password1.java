/*
 * Field-only marker annotation with no elements, kept at run time so reflection can detect it.
 */
package com.zensalio.txsystem.common.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Password1 {
}
