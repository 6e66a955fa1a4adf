/*
 * A model element that keeps only the id and name that ModelElement reads.
 */
package zensaVia;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class AssociationEnd extends ModelElement {

	public AssociationEnd(Node node, Document doc) {
		super(node, doc);
	}
}
