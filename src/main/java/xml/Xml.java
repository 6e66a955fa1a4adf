/*
 * Wraps JAXP parsing and the identity transform so that callers never handle checked exceptions.
 * Every failure is printed to standard error and swallowed, so the caller sees only a null from
 * fileToDocument or an output that is missing.
 */
package xml;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Metodi statici per leggere, scrivere e serializzare documenti DOM.
 */
public class Xml {

	public static void stringToFile(String stringa, String nomeFile) {
		try {
			// Overwrites any existing file and encodes the text with the default charset.
			FileWriter fw = new FileWriter(nomeFile);
			fw.write(stringa);
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void appendiAttributo(Document doc, String nome, String valore, Element element) {
		Attr attr = doc.createAttribute(nome);
		attr.setValue(valore);
		element.setAttributeNode(attr);
	}

	public static Document fileToDocument(String nomeFile) {
		try {
			// The factory keeps its defaults, not namespace-aware and not validating, so an
			// attribute such as xsi:noNamespaceSchemaLocation is read by its plain qualified name.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(nomeFile));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/* null se il nodo non ha l'attributo */
	public static String getAttributeValueByName(NamedNodeMap attributi, String nome) {
		Node attr = attributi.getNamedItem(nome);
		if (attr == null) {
			return null;
		}
		return attr.getNodeValue();
	}

	public static void documentToFile(Document doc, String nomeFile) {
		trasforma(doc, new StreamResult(new File(nomeFile)));
	}

	public static String documentToString(Document doc) {
		StringWriter sw = new StringWriter();
		// Gives an empty string, or partial text, when the transform fails, because trasforma
		// catches the exception.
		trasforma(doc, new StreamResult(sw));
		return sw.toString();
	}

	private static void trasforma(Document doc, Result result) {
		try {
			// A Transformer made without a stylesheet copies the DOM unchanged, with default
			// output properties, so no indentation is added.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
