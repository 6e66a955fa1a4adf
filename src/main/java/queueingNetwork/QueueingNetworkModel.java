/*
 * The whole network as two raw lists, of nodes and of arcs. The getters return the lists
 * themselves, and callers fill them through those getters.
 */
package queueingNetwork;

import java.util.ArrayList;

public class QueueingNetworkModel {

	private ArrayList listaNode = new ArrayList();
	private ArrayList listaArc = new ArrayList();

	public ArrayList getListaNode() {
		return listaNode;
	}

	public ArrayList getListaArc() {
		return listaArc;
	}
}
