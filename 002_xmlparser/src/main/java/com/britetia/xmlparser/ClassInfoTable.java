package com.britetia.xmlparser;

import java.lang.reflect.Field;
import java.util.HashMap;

class ClassInfoTable {
    HashMap<String, FieldInfo> fieldInfos = new HashMap<String, FieldInfo>();
    /**
     * Stays null until assigned elsewhere.
     */
    Field[] fields; 
    /**
     * Null means no default field was set.
     */
    FieldInfo defaultField;
}
