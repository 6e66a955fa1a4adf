/*
 * Checks which XML elements the parse keeps and which of them become stations, using a small model
 * written to a temporary file. MODELLO holds a General element with SCtype, an element of unknown
 * modelType, and a General element nested under another tag.
 */
package transformation;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import processing.ProcessedNodo;
import xml.Xml;
import zensaVia.ModelElement;
import zensaVia.TagDispatcher;

public class UmlToProcessingNodoTest {

	/* il modello letto come lo legge ExportEQNM: da file, con Xml.fileToDocument */
	static TagDispatcher leggi(String vpModel) throws Exception {
		File file = File.createTempFile("project", ".xml");
		file.deleteOnExit();
		Xml.stringToFile("<Project version=\"1.0\"><VPModel>" + vpModel + "</VPModel></Project>", file.getPath());
		return new TagDispatcher(Xml.fileToDocument(file.getPath()));
	}

	private static final String MODELLO = "<ModelElement modelType=\"General\" id=\"g\" name=\"nodo\">"
			+ "<ModelElement modelType=\"TaggedValue\" name=\"SCtype\" value=\"NODE\"/></ModelElement>"
			+ "<ModelElement modelType=\"Sconosciuto\" id=\"u\" name=\"senza tipo\"/>"
			+ "<Altro><ModelElement modelType=\"General\" id=\"x\"/></Altro>";

	@Test
	public void projectTakesOnlyElementsDirectlyUnderVPModel() throws Exception {
		List<String> letti = new ArrayList<>();
		for (Object o : leggi(MODELLO).getProject().getModelElementList()) {
			letti.add(o.getClass().getSimpleName() + " " + ((ModelElement) o).getId());
		}
		// The tagged g yields two entries, a General and a Nodo with the same id. The unknown type
		// u still becomes a Nodo, and x, which is not directly under VPModel, is left out.
		assertEquals(List.of("General g", "Nodo g", "Nodo u"), letti);
	}

	@Test
	public void elementWithoutSCtypeIsNoStation() throws Exception {
		ArrayList lista = new UmlToProcessingNodo(leggi(MODELLO)).getProcessedNodoList();
		// Of the Nodo entries only g has SCtype, so u yields no station.
		assertEquals(1, lista.size());
		assertEquals("NODE", ((ProcessedNodo) lista.get(0)).getSCtype());
	}
}
