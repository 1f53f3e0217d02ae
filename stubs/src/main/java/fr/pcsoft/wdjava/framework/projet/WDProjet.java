// Stand-in for the generator's runtime, written for this project: the project, which holds the
// windows by name and the files (resources) associated with names, and starts the first window.
package fr.pcsoft.wdjava.framework.projet;

import android.app.Activity;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class WDProjet {
	private static final Map<String, Integer> fichiersAssocies = new HashMap<>();
	private final Map<String, WDFenetre> fenetres = new HashMap<>();

	public abstract void initProjet();

	protected void setLangueProjet(int[] langues, int[] parametres, int langue) {
	}

	protected void setNomCollectionProcedure(String[] noms) {
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom, fenetre);
	}

	protected void ajouterFichierAssocie(String nom, int idRessource) {
		fichiersAssocies.put(cle(nom), idRessource);
	}

	/** The resource associated with a name, looked up ignoring case and a leading ##SYSTEM##; 0 when none. */
	public static int getIdFichierAssocie(String nom) {
		Integer id = fichiersAssocies.get(cle(nom));
		return id == null ? 0 : id;
	}

	private static String cle(String nom) {
		return nom.toUpperCase(Locale.ROOT).replaceFirst("^##SYSTEM##", "");
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
	}

	protected void initialiserProjet(String nom, String type, String[] arguments) {
		initProjet();
	}

	/** Opens the first window and closes the launcher. */
	protected void lancerProjet(String nomFenetre) {
		Activity lanceur = WDCollProcAndroid.getActiviteEnCours();
		fenetres.get(nomFenetre).ouvrir(null);
		lanceur.finish();
	}
}
