/*
 * Holds reflected fields, a string-keyed map of field info, and one default field entry.
 */
package com.britetia.xmlparser;

import java.lang.reflect.Field;
import java.util.HashMap;

class ClassInfoTable {
	Field[] fields;
	HashMap<String, FieldInfo> fieldInfos = new HashMap<String, FieldInfo>();
	FieldInfo defaultField;
}
