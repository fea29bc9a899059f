/*
 * Pairs a reflected field with a raw, untyped list, created empty per instance.
 */
package com.britetia.xmlparser;

import java.lang.reflect.Field;
import java.util.ArrayList;

class ArrayData {
	public Field field;
	public ArrayList array = new ArrayList();
}
