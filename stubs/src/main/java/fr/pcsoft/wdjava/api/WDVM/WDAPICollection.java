// Stand-in for the generator's runtime, written for this project: functions on arrays of texts.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;

import java.util.Comparator;
import java.util.List;

public class WDAPICollection {
	private static List<WDObjet> elements(WDObjet tableau) {
		return ((WDTableauSimple) tableau).elements;
	}

	/** Ascending text order. */
	public static void trie(WDObjet tableau, int options) {
		elements(tableau).sort(Comparator.comparing(WDObjet::getString));
	}

	/** The number (from 1) of the first element that ends with the value, -1 when none. */
	public static WDObjet cherche(WDObjet tableau, int mode, WDObjet[] valeur) {
		List<WDObjet> elements = elements(tableau);
		for (int i = 0; i < elements.size(); i++)
			if (elements.get(i).getString().endsWith(valeur[0].getString()))
				return new WDEntier(i + 1);
		return new WDEntier(-1);
	}

	public static void ajoute(WDObjet tableau, WDObjet valeur) {
		elements(tableau).add(new WDChaineU(valeur.getString()));
	}

	/** Inserts the other array's elements at the position (from 1). */
	public static void insere(WDObjet tableau, WDObjet position, WDObjet autre) {
		elements(tableau).addAll(position.getInt() - 1, elements(autre));
	}

	public static void supprimeTout(WDObjet tableau) {
		elements(tableau).clear();
	}
}
