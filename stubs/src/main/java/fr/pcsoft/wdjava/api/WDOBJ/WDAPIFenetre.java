// Stand-in for the generator's runtime, written for this project: window functions.
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDAPIFenetre {
	/** Opens the window above the current one; the calling code goes on. */
	public static void ouvreFille(WDFenetre fenetre) {
		fenetre.ouvrir(null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
		fenetre.ouvrir(parametres);
	}

	/** Closes the window whose code runs. */
	public static void ferme() {
		WDContexte.getMaFenetre().fermer();
	}

	public static void ferme(WDFenetre fenetre) {
		fenetre.fermer();
	}
}
