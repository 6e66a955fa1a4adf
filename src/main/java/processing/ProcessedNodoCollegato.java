/*
 * Identifies the other end of an Association by its id and SCtype, as an entry in a
 * ProcessedNodo's list of links.
 */
package processing;

public class ProcessedNodoCollegato {

	private String id;
	private String SCtype;

	public ProcessedNodoCollegato(String id, String SCtype) {
		this.id = id;
		this.SCtype = SCtype;
	}

	public String getId() {
		return id;
	}

	public String getSCtype() {
		return SCtype;
	}
}
