/*
 * Holds one UML element that has an SCtype tag, with its numeric tags already parsed, plus the
 * elements associated with it. UmlToProcessingNodo creates it with every field fixed and then
 * appends links through getProcessedNodoCollegato, since there is no setter or add method.
 */
package processing;

import java.util.ArrayList;

/**
 * Un elemento del modello UML con i suoi tagged value, pronto per la trasformazione in EQNM.
 */
public class ProcessedNodo {

	private String id;
	private String parentId;
	private String name;
	private String SCtype;
	private String PAschdPolicy;
	private int SCquantity;
	private String SCtimeUnits;
	private double SCserviceTime;
	/**
	 * A raw list of ProcessedNodoCollegato. The getter returns this very list, so additions made
	 * by callers change this object.
	 */
	private ArrayList processedNodoCollegato = new ArrayList();

	public ProcessedNodo(String id, String parentId, String name, String SCtype, String PAschdPolicy,
			int SCquantity, String SCtimeUnits, double SCserviceTime) {
		this.id = id;
		this.parentId = parentId;
		this.name = name;
		this.SCtype = SCtype;
		this.PAschdPolicy = PAschdPolicy;
		this.SCquantity = SCquantity;
		this.SCtimeUnits = SCtimeUnits;
		this.SCserviceTime = SCserviceTime;
	}

	public String getId() {
		return id;
	}

	public String getParentId() {
		return parentId;
	}

	public String getName() {
		return name;
	}

	public String getSCtype() {
		return SCtype;
	}

	public String getPAschdPolicy() {
		return PAschdPolicy;
	}

	public int getSCquantity() {
		return SCquantity;
	}

	public String getSCtimeUnits() {
		return SCtimeUnits;
	}

	public double getSCserviceTime() {
		return SCserviceTime;
	}

	/* gli elementi legati a questo da una Association */
	public ArrayList getProcessedNodoCollegato() {
		return processedNodoCollegato;
	}
}
