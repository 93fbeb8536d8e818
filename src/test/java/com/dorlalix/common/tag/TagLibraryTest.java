/*
 * Checks the tag library descriptor against the tag classes and runs two of the tags against mock
 * page output. The descriptor test loads each listed class by name and uses bean introspection to
 * find a setter for every declared attribute. The tag tests give a tag a body or a value, flush
 * the page writer and read the response text.
 */
package com.dorlalix.common.tag;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The project's tag library (WEB-INF/tlds/dorlalix.tld) as the JSP container reads it. */
public class TagLibraryTest extends TestCase {

	/** Each tag names a tag class, each attribute has a setter there, and a simple tag takes no JSP body. */
	public void testEveryTagMatchesItsClass() throws Exception {
		Element tld = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/webapp/WEB-INF/tlds/dorlalix.tld")).getDocumentElement();
		NodeList tags = tld.getElementsByTagName("tag");
		// Fails whenever a tag is added to or removed from the descriptor without updating this
		// count.
		assertEquals(9, tags.getLength());
		for (int i = 0; i < tags.getLength(); i++) {
			Element tag = (Element) tags.item(i);
			Class<?> tagClass = Class.forName(text(tag, "tag-class"));
			assertTrue(tagClass.getName(), JspTag.class.isAssignableFrom(tagClass));
			// A SimpleTag cannot take JSP body content. A missing body-content element gives null
			// and passes.
			if (SimpleTag.class.isAssignableFrom(tagClass)) {
				assertFalse(tagClass.getName(), "JSP".equals(text(tag, "body-content")));
			}
			NodeList attributes = tag.getElementsByTagName("attribute");
			for (int j = 0; j < attributes.getLength(); j++) {
				String name = text((Element) attributes.item(j), "name");
				boolean settable = false;
				// An attribute passes if any bean property of that name has a write method,
				// inherited ones included.
				for (PropertyDescriptor p : Introspector.getBeanInfo(tagClass).getPropertyDescriptors()) {
					settable |= p.getName().equals(name) && p.getWriteMethod() != null;
				}
				assertTrue(tagClass.getName() + "." + name, settable);
			}
		}
	}

	/** A long text is cut to len - 3 characters and "...", and the mouse-over hands the whole text to the frame. */
	public void testStringZoomShortensAndShowsTheWholeTextOnMouseOver() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		// UTF-8 keeps the Chinese text intact when the response is read back as a string.
		response.setCharacterEncoding("UTF-8");
		final MockPageContext page = new MockPageContext(null, null, response);
		StringZoomTag tag = new StringZoomTag();
		tag.setJspContext(page);
		// With len 10, the 12-character body is cut to 7 characters plus "...", which gives
		// 商贸系统用户登...
		tag.setLen(10);
		tag.setJspBody(new JspFragment() {
			public void invoke(Writer out) throws JspException, IOException {
				out.write("商贸系统用户登录（手机）");
			}

			public JspContext getJspContext() {
				return page;
			}
		});
		tag.doTag();
		// Flushed so that everything the tag wrote reaches the response before the response is
		// read.
		page.getOut().flush();
		String html = response.getContentAsString();
		assertTrue(html, html.contains(">商贸系统用户登...</div>"));
		assertTrue(html, html.contains("onmouseover=\"window.top.showFullInfos(this,event,window.event,'商贸系统用户登录（手机）')\""));
	}

	/** An amount loses only its trailing zeros, a large one included. */
	public void testTrimDecimalEndPrintsTheWholeAmount() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockPageContext page = new MockPageContext(null, null, response);
		TrimDecimalEndTag tag = new TrimDecimalEndTag();
		tag.setJspContext(page);
		// One tag instance is reused. The second amount checks that a large value prints in full,
		// without an exponent.
		for (String amount : new String[] { "12.50", "12345678.90" }) {
			tag.setDecimalObj(new BigDecimal(amount));
			tag.doTag();
			// Separates the two outputs in the response.
			page.getOut().write(";");
		}
		page.getOut().flush();
		assertEquals("12.5;12345678.9;", response.getContentAsString());
	}

	/**
	 * Returns the first descendant element with that name, trimmed, or null if there is none.
	 * Because the search covers all descendants, it also finds nested elements.
	 */
	private static String text(Element parent, String child) {
		NodeList list = parent.getElementsByTagName(child);
		return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
	}
}
