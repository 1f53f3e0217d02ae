// Stand-in for the generator's runtime, written for this project: array functions.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;

import java.util.List;
import java.util.regex.Pattern;

public class WDAPITableau {
	/** Fills the array with the pieces of the text ("" gives none). */
	public static void chaineVersTableau(WDObjet texte, WDObjet tableau, String separateur) {
		List<WDObjet> elements = ((WDTableauSimple) tableau).elements;
		elements.clear();
		if (!texte.getString().isEmpty())
			for (String morceau : texte.getString().split(Pattern.quote(separateur), -1))
				elements.add(new WDChaineU(morceau));
	}
}
