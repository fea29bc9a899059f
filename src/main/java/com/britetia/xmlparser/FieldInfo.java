/*
 * Pairs a reflected field with the class its values convert to.
 */
package com.britetia.xmlparser;

import java.lang.reflect.Field;

class FieldInfo {
	Field field;
	/**
	 * The value's class: the item class for a List field.
	 */
	Class type;
}
