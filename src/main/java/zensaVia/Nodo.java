/*
 * Reads the parent attribute and collects, in document order, the direct children that are
 * ModelElement nodes with modelType TaggedValue. getTaggedValue then looks tags up by a linear
 * search over that list.
 */
package zensaVia;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import xml.Xml;

/**
 * Elemento del modello con l'id dell'elemento che lo contiene (parent) e i tagged value annidati.
 */
public class Nodo extends ModelElement {

	private String parent;
	private ArrayList taggedValueList = new ArrayList();

	public Nodo(Node node, Document doc) {
		super(node, doc);
		this.parent = Xml.getAttributeValueByName(node.getAttributes(), "parent");
		NodeList figli = node.getChildNodes();
		for (int i = 0; i < figli.getLength(); i++) {
			Node figlio = figli.item(i);
			// The name test must come first. Text nodes are named #text, so they fail it before
			// getAttributes, which returns null for them, is ever called.
			if ("ModelElement".equals(figlio.getNodeName())
					&& "TaggedValue".equals(Xml.getAttributeValueByName(figlio.getAttributes(), "modelType"))) {
				taggedValueList.add(new TaggedValue(figlio, doc));
			}
		}
	}

	public String getParent() {
		return parent;
	}

	/* valore del tagged value con quel nome, null se manca */
	public String getTaggedValue(String nome) {
		for (int i = 0; i < taggedValueList.size(); i++) {
			TaggedValue taggedValue = (TaggedValue) taggedValueList.get(i);
			// When two tags have the same name, the first one in the document wins.
			if (nome.equals(taggedValue.getName())) {
				return taggedValue.getValue();
			}
		}
		return null;
	}
}
