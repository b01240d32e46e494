/*
 * Field-only marker with no elements, retained at run time so its presence can be checked
 * reflectively.
 */
package com.zensalio.txsystem.common.validate.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Shield {
}
