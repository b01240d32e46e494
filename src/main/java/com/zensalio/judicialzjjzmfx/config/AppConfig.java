/*
 * Holds one global, mutable switch that starts as true and can be changed by any code at run time.
 */
package com.zensalio.judicialzjjzmfx.config;

public class AppConfig {

    public static boolean enabled = true;

}
