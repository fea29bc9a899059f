/*
 * Field annotation carrying one string, retained at runtime for reflective lookup.
 */
package com.britetia.xmlparser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializedName {
	/**
	 * No default is given, so every use must supply the string.
	 */
	public String value();
}
