/*
 * Field-only marker annotation without members; runtime retention lets reflective code detect it
 * on a field.
 */
package com.britetia.xmlparser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Element {
}
