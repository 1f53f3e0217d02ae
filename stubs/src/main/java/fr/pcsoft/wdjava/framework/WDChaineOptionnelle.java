// Stand-in for the generator's runtime, written for this project: an optional text, joined to
// the other side of a "+" only when that side does not already end (on its left) or begin (on
// its right) with it.
package fr.pcsoft.wdjava.framework;

public class WDChaineOptionnelle extends WDChaineU {
	public WDChaineOptionnelle(String valeur) {
		super(valeur);
	}

	public WDChaineOptionnelle(WDObjet valeur) {
		super(valeur.getString());
	}

	/** The text on the left of this optional text, followed by it. */
	String ajouteApres(String gauche) {
		return gauche.endsWith(getString()) ? gauche : gauche + getString();
	}

	@Override
	public WDObjet opPlus(WDObjet o) {
		String droite = o.getString();
		return new WDChaineU(droite.startsWith(getString()) ? droite : getString() + droite);
	}
}
