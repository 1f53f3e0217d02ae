// Stand-in for the generator's runtime, written for this project: gives the context of a
// function call.
package fr.pcsoft.wdjava.framework.g;

import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class e {
	public static WDContexte a(String nomFonction) {
		return new WDContexte();
	}
}
