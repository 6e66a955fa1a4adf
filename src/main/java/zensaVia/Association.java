/*
 * Adds the from and to attributes of an Association node to the id and name that ModelElement
 * reads. A missing attribute stays null, and such an end matches no station.
 */
package zensaVia;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import xml.Xml;

/* unisce gli elementi i cui id sono from e to */
public class Association extends ModelElement {

	private String from;
	private String to;

	public Association(Node node, Document doc) {
		super(node, doc);
		this.from = Xml.getAttributeValueByName(node.getAttributes(), "from");
		this.to = Xml.getAttributeValueByName(node.getAttributes(), "to");
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}
}
