// Stand-in for the generator's runtime, written for this project: the context of the code that
// runs, which knows the window whose code it is.
package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

import java.util.ArrayDeque;

public class WDContexte {
	private static final ArrayDeque<WDFenetre> fenetres = new ArrayDeque<>();

	/** The last error that a function of this context reported. */
	public String erreur;

	public static WDFenetre getMaFenetre() {
		return fenetres.peek();
	}

	/** The code of this window starts running; {@link #sortir()} ends it. */
	public static void entrer(WDFenetre fenetre) {
		fenetres.push(fenetre);
	}

	public static void sortir() {
		fenetres.pop();
	}

	public void finExecFoncWL() {
	}
}
