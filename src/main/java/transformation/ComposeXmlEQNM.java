/*
 * Serializes a QueueingNetworkModel into an XML document rooted at QueueingNetworkModel, with one
 * Node element per model node followed by one Arc element per model arc. The constructor does all
 * the work. It builds the DOM, writes it to EQNM.xml under a relative path, launches Windows
 * explorer on that file and keeps the XML text for getResult.
 */
package transformation;

import java.io.IOException;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import queueingNetwork.Arc;
import queueingNetwork.Node;
import queueingNetwork.QueueingNetworkModel;
import queueingNetwork.Server;
import queueingNetwork.SinkNode;
import queueingNetwork.SourceNode;
import queueingNetwork.WorkUnitServer;

import xml.Xml;
import org.apache.xerces.dom.DocumentImpl;

public class ComposeXmlEQNM {

	/**
	 * Stays empty until buildXmlQueueingNetwork reaches its last line.
	 */
	private String result = "";

	public ComposeXmlEQNM(QueueingNetworkModel queueing) {

		buildXmlQueueingNetwork(queueing);

	}

	public String getResult() {
		return result;
	}

	public void buildXmlQueueingNetwork(QueueingNetworkModel queueing) {

		Xml.stringToFile("pi", "arrivo");

		// Uses the Xerces Document implementation directly instead of going through a
		// DocumentBuilder.
		Document doc = new DocumentImpl();

		ArrayList listaNode = queueing.getListaNode();

		ArrayList listaArc = queueing.getListaArc();

		/*
		 * element è il tag root QueueingNetworkModel
		 */
		Element root = doc.createElement("QueueingNetworkModel");

		Xml.appendiAttributo(doc, "xmlns:xsi",
				"http://www.w3.org/2001/XMLSchema-instance", root);
		Xml.appendiAttributo(doc, "xsi:noNamespaceSchemaLocation",
				"pmifSchema.xsd", root);

		/*
		 * gestione nodi
		 */
		Element eN;
		if (queueing.getListaNode() != null) {
			// Each Node element gets one child per non-null part, in the order Server,
			// WorkUnitServer, SourceNode, SinkNode. A node with all four parts null yields an
			// empty Node element.
			for (int a = 0; a < listaNode.size(); a++) {
				Node N = (Node) listaNode.get(a);

				eN = doc.createElement("Node");

				root.appendChild(eN);

				if (N.getServer() != null) {

					Server S = N.getServer();

					Element eS = doc.createElement("Server");

					Xml.appendiAttributo(doc, "Name", S.getName(), eS);

					// Numbers become attribute text by concatenation with an empty string.
					Xml.appendiAttributo(doc, "Quantity", S.getQuantity()
							+ "", eS);

					Xml.appendiAttributo(doc, "SchedulingPolicy", S
							.getSchedulingPolicy(), eS);

					eN.appendChild(eS);

				}

				if (N.getWorkUnitServer() != null) {

					WorkUnitServer wUS = N.getWorkUnitServer();

					Element eWUS = doc.createElement("WorkUnitServer");

					Xml.appendiAttributo(doc, "Name", wUS.getName(), eWUS);
					Xml.appendiAttributo(doc, "Quantity", wUS.getQuantity()
							+ "", eWUS);
					Xml.appendiAttributo(doc, "SchedulingPolicy", wUS
							.getSchedulingPolicy(), eWUS);
					Xml.appendiAttributo(doc, "TimeUnits", wUS.getTimeUnits(),
							eWUS);
					Xml.appendiAttributo(doc, "ServiceTime",
							wUS.getServiceTime() + "", eWUS);

					eN.appendChild(eWUS);

				}
				if (N.getSourceNode() != null) {

					SourceNode sON = N.getSourceNode();

					Element eSON = doc.createElement("SourceNode");

					Xml.appendiAttributo(doc, "Name", sON.getName(), eSON);

					eN.appendChild(eSON);

				}
				if (N.getSinkNode() != null) {

					SinkNode sIN = N.getSinkNode();

					Element eSIN = doc.createElement("SinkNode");

					Xml.appendiAttributo(doc, "Name", sIN.getName(), eSIN);
					eN.appendChild(eSIN);

				}

			}
		}

		/*
		 * gestione arc
		 */
		Element eArc;
		if (queueing.getListaArc() != null) {
			for (int b = 0; b < listaArc.size(); b++) {
				Arc arc = (Arc) listaArc.get(b);

				eArc = doc.createElement("Arc");

				Xml.appendiAttributo(doc, "FromNode", arc.getFromNode(), eArc);
				Xml.appendiAttributo(doc, "ToNode", arc.getToNode(), eArc);

				// All Arc elements come after all Node elements, because the nodes were appended
				// by the earlier loop.
				root.appendChild(eArc);
			}
		}

		/*
		 * aggiungo root al documento
		 */
		doc.appendChild(root);

		/*
		 * serializzo il documento in EQNM.xml
		 */
		Xml.documentToFile(doc, "EQNM.xml");

		try {
			// Uses the same relative name passed to documentToFile. A launch failure is only
			// printed, so result is still set below.
			Runtime.getRuntime().exec("c:\\windows\\explorer.exe EQNM.xml");

		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println(Xml.documentToString(doc));
		result = Xml.documentToString(doc);
	}

	/**
	 * Runs the whole export on a newly constructed, unfilled model, writing and opening EQNM.xml
	 * just like a normal call.
	 */
	public static void main(String[] args) {

		new ComposeXmlEQNM(new QueueingNetworkModel());

	}

}
