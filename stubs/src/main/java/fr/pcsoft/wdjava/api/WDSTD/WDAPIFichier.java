// Stand-in for the generator's runtime, written for this project: file functions.
package fr.pcsoft.wdjava.api.WDSTD;

import android.app.ActivityThread;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.x.y;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.regex.Pattern;

public class WDAPIFichier {
	/** The application's own writable folder, without a trailing separator. */
	public static WDObjet fRepEnCours() {
		return new WDChaineU(y.c());
	}

	public static WDObjet fRepertoireExiste(String chemin) {
		return new WDBooleen(new File(chemin).isDirectory());
	}

	/** Creates the folder with its parent folders. */
	public static void fRepCree(String chemin) {
		new File(chemin).mkdirs();
	}

	/** Writes the resource associated with the name to folder/name, replacing it. */
	public static void fExtraitRessource(String nom, String dossier) {
		try (InputStream ressource = ActivityThread.currentApplication().getResources().openRawResource(WDProjet.getIdFichierAssocie(nom))) {
			Files.copy(ressource, new File(dossier, nom).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The full paths of the folder's direct subfolders, sorted, separated by CRLF. */
	public static WDObjet fListeRepertoire(String dossier, WDObjet options) {
		return liste(new File(dossier), true, null);
	}

	/** The full paths of the files matching the pattern (ignoring case), sorted, separated by CRLF. */
	public static WDObjet fListeFichier(String masque, WDObjet options) {
		File chemin = new File(masque);
		String regex = ("\\Q" + chemin.getName() + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
		return liste(chemin.getParentFile(), false, Pattern.compile(regex, Pattern.CASE_INSENSITIVE));
	}

	private static WDObjet liste(File dossier, boolean dossiers, Pattern nom) {
		File[] fichiers = dossier == null ? null : dossier.listFiles(f -> f.isDirectory() == dossiers
				&& (nom == null || nom.matcher(f.getName()).matches()));
		if (fichiers == null)
			return new WDChaineU("");
		return new WDChaineU(String.join("\r\n", Arrays.stream(fichiers).map(File::getPath).sorted().toArray(String[]::new)));
	}

	/** The parts of a path, added up: 1 drive (none here), 2 folder with its separator, 4 name, 8 extension with its dot. */
	public static WDObjet fExtraitChemin(String chemin, int parties) {
		int separateur = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
		String dossier = chemin.substring(0, separateur + 1), nom = chemin.substring(separateur + 1);
		int point = nom.lastIndexOf('.');
		String extension = point < 0 ? "" : nom.substring(point);
		nom = nom.substring(0, nom.length() - extension.length());
		return new WDChaineU(((parties & 2) != 0 ? dossier : "") + ((parties & 4) != 0 ? nom : "")
				+ ((parties & 8) != 0 ? extension : ""));
	}
}
