/*
 * Runs ExportEQNM from start to finish. One test packs examples/project.xml into a temporary zip,
 * exports it through the Workbench stub and compares the stations and arcs in EQNM.xml. Another
 * checks that a selection that is not an IFile writes nothing. The third reads plugin.xml and the
 * manifest to check that the action is offered on .zip files. Every test works in the working
 * directory.
 */
package it.calnelia.umltoeqnm.popup.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.Test;
import org.w3c.dom.Element;

import transformation.ProcessingNodoToEQNMTest;
import workbench.Workbench;
import xml.Xml;

public class ExportEQNMTest {

	@Test
	public void exportsExampleZip() throws Exception {
		File zip = File.createTempFile("modello", ".zip");
		zip.deleteOnExit();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry("project.xml"));
		out.write(Files.readAllBytes(new File("examples/project.xml").toPath()));
		out.close();
		// Deleting any earlier EQNM.xml ensures that the assertion reads the file written by this
		// run.
		new File("EQNM.xml").delete();

		Workbench.esporta(zip.getPath());

		// Stations come first, then arcs. Every arc touches CPU_cpu_server and comes with its
		// reverse, so the six arcs form three pairs.
		assertEquals(List.of("CPU_cpu_server 2 FCFS ms 0.5", "DISK_disk_server 1 FCFS ms 3.0",
				"TERMINAL_terminal_server 10 IS s 5.0", "DELAY_users 1 IS s 2.0",
				"CPU_cpu_server>DISK_disk_server", "CPU_cpu_server>TERMINAL_terminal_server", "CPU_cpu_server>DELAY_users",
				"DISK_disk_server>CPU_cpu_server", "TERMINAL_terminal_server>CPU_cpu_server", "DELAY_users>CPU_cpu_server"),
				ProcessingNodoToEQNMTest.leggiEQNM());
	}

	@Test
	public void selectionThatIsNotAFileDoesNothing() {
		new File("EQNM.xml").delete();
		new File("project.xml").delete();
		ExportEQNM action = new ExportEQNM();
		// The selection holds a java.io.File, not an IFile, so the action must neither extract
		// project.xml nor write EQNM.xml.
		action.selectionChanged(null, new StructuredSelection(new File("examples")));
		action.run(null);
		assertFalse(new File("project.xml").exists());
		assertFalse(new File("EQNM.xml").exists());
	}

	@Test
	public void pluginRegistersActionForZipFiles() throws Exception {
		Element objectContribution = (Element) Xml.fileToDocument("plugin.xml").getElementsByTagName("objectContribution").item(0);
		assertEquals("org.eclipse.core.resources.IFile", objectContribution.getAttribute("objectClass"));
		assertEquals("*.zip", objectContribution.getAttribute("nameFilter"));
		Element action = (Element) objectContribution.getElementsByTagName("action").item(0);
		assertEquals(ExportEQNM.class.getName(), action.getAttribute("class"));
		Manifest manifest = new Manifest(new FileInputStream("META-INF/MANIFEST.MF"));
		assertEquals("it.calnelia.umltoeqnm;singleton:=true", manifest.getMainAttributes().getValue("Bundle-SymbolicName"));
	}
}
