/*
 * Marks a provider class with the module ids it serves; runtime retention lets callers read them
 * by reflection.
 */
package com.ad.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ids of the modules that a template provider serves. The renderer reads it at run time to pick
 * the provider for a module.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleIds {
    int[] value();
}
