/*
 * Opens the archive anew on each call and copies one entry to a file with the same name, relative
 * to the working directory.
 */
package zip;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipFile;

/**
 * Estrae le voci di un archivio .zip nella directory di lavoro.
 */
public class Zip {

	private String archivePath;

	public Zip(String archivePath) {
		this.archivePath = archivePath;
	}

	/* scrive la voce in un file con lo stesso nome */
	public void unZip(String entryName) {
		try {
			ZipFile zipFile = new ZipFile(archivePath);
			// A name that is not in the archive makes getEntry return null and getInputStream
			// throw. The exception is only printed, and no output file is created.
			InputStream in = zipFile.getInputStream(zipFile.getEntry(entryName));
			FileOutputStream out = new FileOutputStream(entryName);
			in.transferTo(out);
			out.close();
			zipFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
