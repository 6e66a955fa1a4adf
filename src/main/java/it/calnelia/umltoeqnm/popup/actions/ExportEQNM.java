/*
 * Eclipse popup action that turns the selected archive into a queueing-network XML model. It
 * unzips project.xml from the archive and parses it into a DOM Document. It wraps that Document in
 * a TagDispatcher, converts it into a list of processed nodes and passes the list to
 * ProcessingNodoToEQNM. A shared progress window advances between these steps. selectionChanged
 * must run before run, since run reads the selection it stores.
 */
package it.calnelia.umltoeqnm.popup.actions;

import gui.ProgressBar;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.w3c.dom.Document;

import transformation.ProcessingNodoToEQNM;
import transformation.UmlToProcessingNodo;

import zensaVia.TagDispatcher;

import xml.Xml;

import zip.Zip;

public class ExportEQNM implements IObjectActionDelegate {

	/**
	 * Name of the entry pulled out of the archive, which Xml.fileToDocument then reads back as a
	 * file, so both steps use the same relative path.
	 */
	public static String fileName="project.xml";
	
	/**
	 * Built when the class is initialized, so its window shows before any run. Being static, its
	 * running total carries over between runs.
	 */
	public static ProgressBar progressBar=new ProgressBar();
	
	public ExportEQNM() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */

	public void run(IAction action) {
	
		/* -- prendo path file selezionato - */

		if (ss.getFirstElement() instanceof IFile) {

			// Only the first selected element is converted.
			IFile iF = (IFile) ss.getFirstElement();
			System.out.println(iF.getFullPath().toString().substring(1,
					iF.getFullPath().toString().length()));
			/* -- Estraggo xml da file .zip */
			Zip zip1 = new Zip(iF.getLocation().toString());
			zip1.unZip(fileName);
			
			progressBar.aumentaProgressBar(10, "lettura dati input");

			/* -- costruisco oggeto Document */
			Document doc =Xml.fileToDocument(fileName);

			/* costruisco oggeto TagDispatcher */
			TagDispatcher tD = new TagDispatcher(doc);
			
			
		
			progressBar.aumentaProgressBar(30, "trasformazione");
			
			/* COSTRUISCO OGGETTO LISTA PROCESSING NODO */
			UmlToProcessingNodo umlToProcessingNodo = new UmlToProcessingNodo(tD);
			
			progressBar.aumentaProgressBar(40, "generazione EQNM");

			/* TRASFORMO MODELLO Processing Nodo in queueing model */
			
			new ProcessingNodoToEQNM(umlToProcessingNodo.getProcessedNodoList());
			
			// The earlier steps add 10, 30 and 40 for a total of 80. This last 40 makes 120, which
			// is over 99, so the bar resets to 0, beeps and hides instead of showing Fine.
			progressBar.aumentaProgressBar(40, "Fine");

		}

	}

	private IStructuredSelection ss;

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Cleared first so that a selection which is not structured leaves no earlier selection
		// behind.
		ss = null;
		if (selection != null && selection instanceof IStructuredSelection) {
			ss = (IStructuredSelection) selection;
		}
	}
}
