/*
 * Reads the id and name attributes of a DOM node once, in the constructor, and leaves null for an
 * attribute the node lacks. Subclasses run this constructor first and then read their own
 * attributes.
 */
package zensaVia;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import xml.Xml;

/**
 * Elemento del modello UML: ne legge id e nome. Le altre classi create da Project la estendono.
 */
public class ModelElement {

	private String id;
	private String name;

	public ModelElement(Node node, Document doc) {
		this.id = Xml.getAttributeValueByName(node.getAttributes(), "id");
		this.name = Xml.getAttributeValueByName(node.getAttributes(), "name");
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
