/*
 * Tests ProcessingNodoToEQNM and ComposeXmlEQNM by reading the EQNM.xml that they write in the
 * working directory. leggiEQNM turns that file into strings, stations first and arcs after, so
 * expectations compare as plain lists. elemento builds one General element whose name equals its
 * id.
 */
package transformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import xml.Xml;

public class ProcessingNodoToEQNMTest {

	/* "Name Quantity SchedulingPolicy TimeUnits ServiceTime" di ogni stazione di EQNM.xml, poi "From>To" di ogni arco */
	public static List<String> leggiEQNM() {
		List<String> righe = new ArrayList<>();
		Document doc = Xml.fileToDocument("EQNM.xml");
		NodeList stazioni = doc.getElementsByTagName("WorkUnitServer");
		for (int i = 0; i < stazioni.getLength(); i++) {
			Element e = (Element) stazioni.item(i);
			righe.add(e.getAttribute("Name") + " " + e.getAttribute("Quantity") + " " + e.getAttribute("SchedulingPolicy")
					+ " " + e.getAttribute("TimeUnits") + " " + e.getAttribute("ServiceTime"));
		}
		NodeList archi = doc.getElementsByTagName("Arc");
		for (int i = 0; i < archi.getLength(); i++) {
			Element e = (Element) archi.item(i);
			righe.add(e.getAttribute("FromNode") + ">" + e.getAttribute("ToNode"));
		}
		return righe;
	}

	private static String elemento(String id, String parent, String tipo, String politica) {
		// The parent attribute and the PAschdPolicy tag are added only when given. For example,
		// elemento("c1", "n", "CPU", "FIFO") gives c1 inside n with two tagged values.
		return "<ModelElement modelType=\"General\" id=\"" + id + "\" name=\"" + id + "\"" + (parent == null ? "" : " parent=\"" + parent + "\"") + ">"
				+ "<ModelElement modelType=\"TaggedValue\" name=\"SCtype\" value=\"" + tipo + "\"/>"
				+ (politica == null ? "" : "<ModelElement modelType=\"TaggedValue\" name=\"PAschdPolicy\" value=\"" + politica + "\"/>")
				+ "</ModelElement>";
	}

	@Test
	public void composeMainWritesEmptyNetwork() {
		new File("EQNM.xml").delete();
		ComposeXmlEQNM.main(new String[0]);
		Element root = Xml.fileToDocument("EQNM.xml").getDocumentElement();
		assertEquals("QueueingNetworkModel", root.getNodeName());
		assertEquals(2, root.getAttributes().getLength());
		assertEquals("http://www.w3.org/2001/XMLSchema-instance", root.getAttribute("xmlns:xsi"));
		assertEquals("pmifSchema.xsd", root.getAttribute("xsi:noNamespaceSchemaLocation"));
		assertFalse(root.hasChildNodes());
	}

	@Test
	public void policiesAndDelayArcs() throws Exception {
		// n ha tre CPU, un DISK e un TERMINAL; s e' una shell, un DISK senza CPU; d e' legato a entrambi
		String modello = elemento("n", null, "NODE", null) + elemento("c1", "n", "CPU", "FIFO")
				+ elemento("c2", "n", "CPU", "ProcSharing") + elemento("c3", "n", "CPU", "RR")
				+ elemento("k", "n", "DISK", "ProcSharing") + elemento("t", "n", "TERMINAL", "FIFO")
				+ elemento("s", null, "NODE", null) + elemento("ks", "s", "DISK", "FIFO")
				+ elemento("d", null, "DELAY", "FIFO")
				+ "<EndRelationship modelType=\"Association\" id=\"a1\" from=\"n\" to=\"d\"/>"
				+ "<EndRelationship modelType=\"Association\" id=\"a2\" from=\"s\" to=\"d\"/>";
		// The constructor is expected to write EQNM.xml by itself, which leggiEQNM reads on the
		// next line.
		new ProcessingNodoToEQNM(new UmlToProcessingNodo(UmlToProcessingNodoTest.leggi(modello)).getProcessedNodoList());
		List<String> eqnm = leggiEQNM();
		// Names follow TYPE_id_parent, or TYPE_id for d, which has no parent, and NODE elements
		// give no station. FIFO becomes FCFS and ProcSharing becomes PS on a CPU, but ProcSharing
		// stays unchanged on a DISK, and TERMINAL and DELAY always become IS. Missing tags show as
		// 0, an empty unit and 0.0.
		assertEquals(List.of("CPU_c1_n 0 FCFS  0.0", "CPU_c2_n 0 PS  0.0", "CPU_c3_n 0 RR  0.0", "DISK_k_n 0 ProcSharing  0.0",
				"TERMINAL_t_n 0 IS  0.0", "DISK_ks_s 0 FCFS  0.0", "DELAY_d 0 IS  0.0"), eqnm.subList(0, 7));
		assertTrue(eqnm.contains("DISK_ks_s>DELAY_d"));
		assertTrue(eqnm.contains("DELAY_d>DISK_ks_s"));
		assertTrue(eqnm.contains("DELAY_d>CPU_c1_n"));
		// n has CPUs, so d links to them, as CPU_c1_n shows, and not to n's DISK. s has no CPU, so
		// its DISK ks takes the arcs with d in both directions.
		assertFalse(eqnm.contains("DISK_k_n>DELAY_d"));
		assertFalse(eqnm.contains("DELAY_d>DISK_k_n"));
	}
}
