/*
 * A tagged value: the name comes from ModelElement, and the value attribute, null when absent, is
 * what Nodo.getTaggedValue returns.
 */
package zensaVia;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import xml.Xml;

public class TaggedValue extends ModelElement {

	private String value;

	public TaggedValue(Node node, Document doc) {
		super(node, doc);
		this.value = Xml.getAttributeValueByName(node.getAttributes(), "value");
	}

	public String getValue() {
		return value;
	}
}
