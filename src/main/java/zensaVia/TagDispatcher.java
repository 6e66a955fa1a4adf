/*
 * Only the first Project element is used. A document without one makes item(0) null, and that null
 * is passed on to Project.
 */
package zensaVia;

import org.w3c.dom.Document;

/**
 * Costruisce il Project dall'elemento Project del documento.
 */
public class TagDispatcher {

	private Project project;

	public TagDispatcher(Document doc) {
		this.project = new Project(doc.getElementsByTagName("Project").item(0), doc);
	}

	public Project getProject() {
		return project;
	}
}
