// Stand-in for the generator's runtime, written for this project: how a procedure receives its
// parameters.
package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDParametre {
	/** The parameter as a text (type 16) or a number (type 8): a copy, or the parameter itself. */
	public static WDObjet traiterParametre(WDObjet p, int rang, boolean copie, int type) {
		if (!copie)
			return p;
		return type == 8 ? WDObjet.nombre(p.getDouble()) : new WDChaineU(p.getString());
	}
}
