/*
 * Checks parsing into Order and its nested Price list: XML renaming, attribute-only and
 * element-only marks, exclusion, default text, list order, skipping and failure.
 */
package com.britetia.xmlparser;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.List;
import org.junit.Test;

public class XmlParserTest {
	static class Price {
		@Attribute String currency;
		@DefaultValueField double amount;
	}

	static class Order {
		@SerializedName("no") long number;
		@Element String note;
		@Exclusion String secret;
		Boolean paid;
		List<Price> price;
		List<String> tag;
	}

	Order parse(String xml) throws Exception {
		return new XmlParser().parse(new ByteArrayInputStream(xml.getBytes()), Order.class);
	}

	@Test
	public void fillsFieldsByXmlNameAndMark() throws Exception {
		// note is ignored as an attribute, secret is excluded, and the currency child is skipped
		// while the direct text 1.50 fills amount.
		Order o = parse("<o no='7' note='a'><paid>true</paid><secret>s</secret>"
				+ "<price currency='EUR'><currency>x</currency>1.50</price></o>");
		assertEquals(7, o.number);
		assertNull(o.note);
		assertNull(o.secret);
		assertTrue(o.paid);
		assertEquals("EUR", o.price.get(0).currency);
		assertEquals(1.5, o.price.get(0).amount, 0);
	}

	@Test
	public void listsKeepDocumentOrder() throws Exception {
		Order o = parse("<o><tag>a</tag><price>1</price><tag>b</tag><price>2</price></o>");
		assertEquals("[a, b]", o.tag.toString());
		assertEquals(2, o.price.get(1).amount, 0);
	}

	@Test
	public void skipsUnknownSubtrees() throws Exception {
		// The paid inside x sits two levels under Order and is skipped, and Price has no tag
		// field, so tag stays null.
		Order o = parse("<o><paid>true</paid><x><paid>false</paid></x><price>1<tag>t</tag></price></o>");
		assertTrue(o.paid);
		assertNull(o.tag);
	}

	@Test
	public void rejectsMalformedXmlAndBadValues() {
		// The first input ends inside paid; the second hands Long.valueOf the text x.
		for (String xml : new String[] { "<o><paid>", "<o no='x'/>" })
			assertThrows(Exception.class, () -> parse(xml));
	}
}
