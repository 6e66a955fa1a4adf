/*
 * A model element that keeps only the id and name that ModelElement reads.
 */
package zensaVia;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class General extends ModelElement {

	public General(Node node, Document doc) {
		super(node, doc);
	}
}
