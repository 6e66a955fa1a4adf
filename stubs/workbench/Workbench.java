/*
 * Stands in for the Eclipse workbench, which is not rebuilt: it does what the workbench does when
 * the user picks the action on a .zip file, for a path given on the command line.
 */
package workbench;

import java.io.File;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.StructuredSelection;

import it.calnelia.umltoeqnm.popup.actions.ExportEQNM;

public class Workbench {

	/* l'IFile del file: getLocation e getFullPath rispondono con il suo percorso */
	public static void esporta(String percorso) {
		Path path = new Path(new File(percorso).getAbsolutePath());
		// Every other IFile method returns null here, whereas a real Eclipse IFile answers calls
		// such as getName.
		IFile file = (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class[] { IFile.class },
				(proxy, method, args) -> "getLocation".equals(method.getName())
						|| "getFullPath".equals(method.getName()) ? path : null);
		ExportEQNM action = new ExportEQNM();
		action.selectionChanged(null, new StructuredSelection(file));
		action.run(null);
	}

	/* il frame della progress bar tiene viva la JVM */
	public static void main(String[] args) {
		esporta(args[0]);
		System.exit(0);
	}
}
