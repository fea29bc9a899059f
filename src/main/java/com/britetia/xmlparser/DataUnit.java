/*
 * Bundles an object with its class, nesting level, element name, table and per-name array data.
 */
package com.britetia.xmlparser;

import java.util.HashMap;

class DataUnit {
	Object mObject;
	Class clazz;
	HashMap<String, ArrayData> arrayData = new HashMap<String, ArrayData>();
	int level;
	ClassInfoTable table;
	String elementName;
}
