/*
 * Works in two passes over the parsed Project: it first turns tagged Nodo elements into stations,
 * then links those stations through Associations. The order matters, because cercaProcessedNodo
 * finds only stations made in the first pass, so an Association whose end has no SCtype is dropped
 * without notice.
 */
package transformation;

import java.util.ArrayList;

import processing.ProcessedNodo;
import processing.ProcessedNodoCollegato;

import zensaVia.Association;
import zensaVia.Nodo;
import zensaVia.TagDispatcher;

/**
 * Ogni Nodo del progetto con un tagged value SCtype diventa un ProcessedNodo, nell'ordine del
 * documento; ogni Association fra due di essi aggiunge a ciascuno un ProcessedNodoCollegato per
 * l'altro.
 */
public class UmlToProcessingNodo {

	private ArrayList processedNodoList = new ArrayList();

	public UmlToProcessingNodo(TagDispatcher tD) {

		ArrayList modelElementList = tD.getProject().getModelElementList();
		for (int i = 0; i < modelElementList.size(); i++) {
			if (modelElementList.get(i) instanceof Nodo) {
				Nodo nodo = (Nodo) modelElementList.get(i);
				String SCtype = nodo.getTaggedValue("SCtype");
				String SCquantity = nodo.getTaggedValue("SCquantity");
				String SCserviceTime = nodo.getTaggedValue("SCserviceTime");
				// An element without SCtype is skipped even if it has other SC tags. A non-numeric
				// SCquantity or SCserviceTime makes parseInt or parseDouble throw
				// NumberFormatException out of this constructor.
				if (SCtype != null) {
					/* un tag numerico assente lascia 0 */
					processedNodoList.add(new ProcessedNodo(nodo.getId(), nodo.getParent(), nodo.getName(),
							SCtype, nodo.getTaggedValue("PAschdPolicy"),
							SCquantity == null ? 0 : Integer.parseInt(SCquantity),
							nodo.getTaggedValue("SCtimeUnits"),
							SCserviceTime == null ? 0 : Double.parseDouble(SCserviceTime)));
				}
			}
		}

		ArrayList endRelationshipList = tD.getProject().getEndRelationshipList();
		for (int i = 0; i < endRelationshipList.size(); i++) {
			if (endRelationshipList.get(i) instanceof Association) {
				Association association = (Association) endRelationshipList.get(i);
				ProcessedNodo from = cercaProcessedNodo(association.getFrom());
				ProcessedNodo to = cercaProcessedNodo(association.getTo());
				if (from != null && to != null) {
					from.getProcessedNodoCollegato().add(new ProcessedNodoCollegato(to.getId(), to.getSCtype()));
					// Each Association adds one link on each of its two ends. So an Association
					// repeated twice, or one with from equal to to, adds duplicate entries, for
					// example two links in c's list when from and to are both c.
					to.getProcessedNodoCollegato().add(new ProcessedNodoCollegato(from.getId(), from.getSCtype()));
				}
			}
		}
	}

	/**
	 * A linear search by id that returns the first station whose id is equal, or null when none
	 * matches.
	 */
	private ProcessedNodo cercaProcessedNodo(String id) {
		for (int i = 0; i < processedNodoList.size(); i++) {
			ProcessedNodo processedNodo = (ProcessedNodo) processedNodoList.get(i);
			if (processedNodo.getId().equals(id)) {
				return processedNodo;
			}
		}
		return null;
	}

	public ArrayList getProcessedNodoList() {
		return processedNodoList;
	}
}
