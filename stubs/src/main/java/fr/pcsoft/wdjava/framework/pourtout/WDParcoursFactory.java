// Stand-in for the generator's runtime, written for this project: "for each" over the elements
// of an array, each put into the loop variable in turn.
package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;

import java.util.ArrayList;
import java.util.Iterator;

public class WDParcoursFactory {
	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, WDObjet a, WDObjet b, WDObjet c, int options) {
		Iterator<WDObjet> elements = new ArrayList<>(((WDTableauSimple) tableau).elements).iterator();
		return new IWDParcours() {
			@Override
			public boolean testParcours() {
				if (!elements.hasNext())
					return false;
				variable.setValeur(elements.next());
				return true;
			}

			@Override
			public WDObjet getVariableParcours() {
				return variable;
			}

			@Override
			public void finParcours() {
			}
		};
	}
}
