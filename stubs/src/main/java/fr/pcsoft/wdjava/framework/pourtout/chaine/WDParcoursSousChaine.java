// Stand-in for the generator's runtime, written for this project: "for each" over the pieces of
// a text cut at a separator ("" has none).
package fr.pcsoft.wdjava.framework.pourtout.chaine;

import fr.pcsoft.wdjava.api.WDVM.WDAPITableau;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;

public class WDParcoursSousChaine {
	public static IWDParcours pourTout(WDObjet variable, String texte, String separateur, int options) {
		WDTableauSimple morceaux = new WDTableauSimple(1, new int[]{0}, 0, 16);
		WDAPITableau.chaineVersTableau(new WDChaineU(texte), morceaux, separateur);
		return WDParcoursFactory.pourTout(morceaux, variable, null, null, null, options);
	}
}
