/*
 * Builds an object from a StAX event stream by reflection: parse keeps a stack of DataUnit frames,
 * one per object being filled, plus an element depth counter. table caches per class the map from
 * XML names to fields, place stores into a plain field or appends to a List field, and convert
 * turns text into the field's class.
 */
package com.britetia.xmlparser;

import java.io.InputStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.*;
import java.util.*;
import javax.xml.stream.*;

/**
 * Reads an XML document into a new object of the caller's class.
 */
public class XmlParser {
	public <T> T parse(InputStream in, Class<T> clazz) throws Exception {
		XMLStreamReader r = XMLInputFactory.newInstance().createXMLStreamReader(in);
		ArrayDeque<DataUnit> stack = new ArrayDeque<DataUnit>();
		HashMap<Class, ClassInfoTable> tables = new HashMap<Class, ClassInfoTable>();
		StringBuilder text = new StringBuilder();
		Object root = null;
		int level = 0;
		while (r.hasNext()) {
			int event = r.next();
			DataUnit top = stack.peek();
			if (event == XMLStreamReader.START_ELEMENT) {
				level++;
				Class c = clazz;
				if (top != null) {
					FieldInfo fi = top.table.fieldInfos.get(r.getLocalName());
					// Skips unknown names, elements nested inside a skipped one (depth 3 under a
					// frame at 1) and fields marked Attribute; the matching end tag still lowers
					// level.
					if (fi == null || level > top.level + 1 || fi.field.isAnnotationPresent(Attribute.class))
						continue;
					c = fi.type;
					// Scalars are read whole by getElementText, which consumes their end tag, so
					// level is lowered here instead.
					if (c.isPrimitive() || c.getName().startsWith("java.lang.")) {
						place(top, fi, convert(r.getElementText(), c));
						level--;
						continue;
					}
				}
				DataUnit u = new DataUnit();
				u.clazz = c;
				u.table = tables.computeIfAbsent(c, XmlParser::table);
				u.level = level;
				u.elementName = r.getLocalName();
				Constructor k = c.getDeclaredConstructor();
				k.setAccessible(true);
				u.mObject = k.newInstance();
				for (int i = 0; i < r.getAttributeCount(); i++) {
					FieldInfo fi = u.table.fieldInfos.get(r.getAttributeLocalName(i));
					if (fi != null && !fi.field.isAnnotationPresent(Element.class))
						place(u, fi, convert(r.getAttributeValue(i), fi.type));
				}
				stack.push(u);
				text.setLength(0);
			} else if (event == XMLStreamReader.CHARACTERS && top != null && level == top.level) {
				text.append(r.getText());
			} else if (event == XMLStreamReader.END_ELEMENT && level-- == top.level) {
				stack.pop();
				FieldInfo d = top.table.defaultField;
				if (d != null)
					place(top, d, convert(text.toString(), d.type));
				text.setLength(0);
				// The outermost object becomes the result; an inner one goes to its parent under
				// the element name that matched at start.
				if (stack.isEmpty())
					root = top.mObject;
				else
					place(stack.peek(), stack.peek().table.fieldInfos.get(top.elementName), top.mObject);
			}
		}
		return clazz.cast(root);
	}

	static ClassInfoTable table(Class c) {
		ClassInfoTable t = new ClassInfoTable();
		t.fields = c.getDeclaredFields();
		for (Field f : t.fields) {
			if (f.isAnnotationPresent(Exclusion.class))
				continue;
			f.setAccessible(true);
			// A List field maps to its first type argument, so items are converted or built as
			// that class.
			FieldInfo fi = new FieldInfo();
			fi.field = f;
			fi.type = List.class.isAssignableFrom(f.getType())
					? (Class) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] : f.getType();
			SerializedName n = f.getAnnotation(SerializedName.class);
			// A later field with the same key replaces the earlier one.
			t.fieldInfos.put(n == null ? f.getName() : n.value(), fi);
			if (f.isAnnotationPresent(DefaultValueField.class))
				t.defaultField = fi;
		}
		return t;
	}

	static void place(DataUnit u, FieldInfo fi, Object value) throws Exception {
		if (!List.class.isAssignableFrom(fi.field.getType())) {
			fi.field.set(u.mObject, value);
			return;
		}
		// The first value sets the field to the ArrayData's list, so later appends show in the
		// object in document order.
		ArrayData a = u.arrayData.get(fi.field.getName());
		if (a == null) {
			a = new ArrayData();
			a.field = fi.field;
			a.field.set(u.mObject, a.array);
			u.arrayData.put(a.field.getName(), a);
		}
		a.array.add(value);
	}

	static Object convert(String s, Class c) throws Exception {
		if (c == String.class)
			return s;
		if (c == char.class || c == Character.class)
			return s.charAt(0);
		// Primitives are wrapped first, so long calls Long.valueOf("7") giving 7.
		return MethodType.methodType(c).wrap().returnType().getMethod("valueOf", String.class).invoke(null, s);
	}
}
