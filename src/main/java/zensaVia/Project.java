/*
 * Builds a project model from an exported XML document. The constructor copies four attributes of
 * the given node, then fills three lists by scanning the whole document for EndRelationship,
 * ModelElement and RelationshipEnd elements. Each scan goes through caricaTagElement, which keeps
 * only elements whose parent is VPModel and creates, by reflection, an object of the zensaVia
 * class named by the element's modelType attribute, using a (Node, Document) constructor.
 * Progress-bar labels on ExportEQNM are set between the scans, so that static progress bar must be
 * non-null before construction.
 */
package zensaVia;

import it.calnelia.umltoeqnm.popup.actions.ExportEQNM;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import xml.Xml;

public class Project {

	/** Campi della classe */
	public String version;
	public String language;
	public String exported;
	public String umlVersion;
	/**
	 * Raw lists holding objects of whatever zensaVia classes were chosen by reflection, in
	 * document order.
	 */
	public ArrayList endRelationshipList;
	public ArrayList modelElementList;
	public ArrayList relationshipEndList;
	public ArrayList diagramList;

	/**
	 * Costruttore
	 */
	public Project(Node node, Document doc) {

		this.exported = Xml.getAttributeValueByName(node.getAttributes(),
				"exported");
		this.language = Xml.getAttributeValueByName(node.getAttributes(),
				"language");
		this.umlVersion = Xml.getAttributeValueByName(node.getAttributes(),
				"umlVersion");
		this.version = Xml.getAttributeValueByName(node.getAttributes(),
				"version");
		
		endRelationshipList = new ArrayList();
		modelElementList = new ArrayList();
		
		// carico la lista di end relationship

			ArrayList listaClassiUmlEndRelationship = new ArrayList();
			listaClassiUmlEndRelationship.add("Association");
			NodeList nLER = doc.getElementsByTagName("EndRelationship");
			// getElementsByTagName searches the whole document, not only the subtree of node; only
			// elements with modelType "Association" produce objects here.
			this.endRelationshipList = caricaTagElement(nLER,listaClassiUmlEndRelationship,doc,"VPModel","modelType","zensaVia");
			
			/* gia che c'e aggiorno la progress bar */
			ExportEQNM.progressBar.setLabel("Caricamento EndRelationship");
		
		// carico la lista di model element

			ArrayList listaClassiUmlModelElement = new ArrayList();
			listaClassiUmlModelElement.add("General");
			listaClassiUmlModelElement.add("ModelElement");
			listaClassiUmlModelElement.add("TaggedValue");
			listaClassiUmlModelElement.add("Nodo");
			
			/* gia che c'e aggiorno la progress bar */
			ExportEQNM.progressBar.setLabel("Caricamento ModelElement");
			
			NodeList nLME = doc.getElementsByTagName("ModelElement");
			// Because "Nodo" is in the list, every ModelElement under VPModel also yields a Nodo
			// object; for example, a "General" element adds two entries: a General and a Nodo.
			this.modelElementList = caricaTagElement(nLME,listaClassiUmlModelElement,doc,"VPModel","modelType","zensaVia");

		// carico la lista di relationship end

			ArrayList listaClassiUmlRelationshipEnd = new ArrayList();
			listaClassiUmlRelationshipEnd.add("AssociationEnd");
			
			/* gia che c'e aggiorno la progress bar */
			NodeList nLRE = doc.getElementsByTagName("RelationshipEnd");
			// Here the label is set before the scan, while for EndRelationship it is set after it.
			ExportEQNM.progressBar.setLabel("Caricamento RelationshipEnd");
			this.relationshipEndList = caricaTagElement(nLRE,listaClassiUmlRelationshipEnd,doc,"VPModel","modelType","zensaVia");
		
	}
	
	/**
	 * Istanzia via reflection, per ogni nodo (eventualmente filtrato per nome del padre),
	 * la classe del package indicato il cui nome e' il valore dell'attributo dato.
	 */
	public ArrayList caricaTagElement(NodeList nL,ArrayList listaClassi,Document doc,String nomePadre,String nomeAttributo,String pack) {
		
		// For each accepted node, one object is added per matching entry of listaClassi, so
		// duplicate entries produce duplicate objects.
		ArrayList listaValori = new ArrayList();
		
		Node appoggio;
		String nomeClasse;
		
		// A single try wraps the whole loop, so the first failure (missing class, no matching
		// constructor, or a constructor that throws) stops the scan. The stack trace is printed
		// and the objects built so far are returned.
		try {
		
		for (int i = 0; i < nL.getLength(); i ++) {
			appoggio = nL.item(i);

			// Without a parent filter, a Nodo is built only when the attribute value itself is
			// "Nodo".
			if(nomePadre == null) {
				
				nomeClasse = Xml.getAttributeValueByName(appoggio.getAttributes(),nomeAttributo);
				
				for(int j = 0; j < listaClassi.size(); j++) {
					
					if(listaClassi.get(j).equals(nomeClasse)) {
						
						// The class name is the package plus the attribute value; for example,
						// "zensaVia" and "Association" give zensaVia.Association.
						Class c = Class.forName(pack+"."+nomeClasse);
						Constructor constructor = c.getConstructor(Node.class, Document.class);
						
						Object mE = constructor.newInstance(appoggio,doc);
						
						listaValori.add(mE);
						
					}
				
				}
				
			} else {
			
						// Nodes whose parent has a different name are skipped entirely.
						if(nomePadre.equals(appoggio.getParentNode().getNodeName())) {
							
							nomeClasse = Xml.getAttributeValueByName(appoggio.getAttributes(),nomeAttributo);
							
							for(int j = 0; j < listaClassi.size(); j++) {
								
								// A missing attribute value never equals a list entry, so this
								// branch builds nothing for it. "Nodo" is left to the next check
								// so it is not built twice.
								if(listaClassi.get(j).equals(nomeClasse) && !"Nodo".equals(nomeClasse)) {
									
									Class c = Class.forName(pack+"."+nomeClasse);
									Constructor constructor = c.getConstructor(Node.class, Document.class);
									
									Object mE = constructor.newInstance(appoggio,doc);
									
									listaValori.add(mE);
									
								}
								
								// This check ignores the attribute value, so every accepted node
								// gets a Nodo whenever the list contains "Nodo".
								if(listaClassi.get(j).equals("Nodo")) {
									
									Class c = Class.forName(pack+"."+"Nodo");
									Constructor constructor = c.getConstructor(Node.class, Document.class);
									
									Object mE = constructor.newInstance(appoggio,doc);
									
									listaValori.add(mE);
									
								}
							
							}
							
						}
				
					}
			
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return listaValori;
		
	}
	
	/** Getters e setters */
	
	public ArrayList getModelElementList() {
		return modelElementList;
	}

	public void setModelElementList(ArrayList modelElementList) {
		this.modelElementList = modelElementList;
	}

	public ArrayList getEndRelationshipList() {
		return endRelationshipList;
	}

	public void setEndRelationshipList(ArrayList endRelationshipList) {
		this.endRelationshipList = endRelationshipList;
	}

	public ArrayList getRelationshipEndList() {
		return relationshipEndList;
	}

	public void setRelationshipEndList(ArrayList relationshipEndList) {
		this.relationshipEndList = relationshipEndList;
	}
	
}
