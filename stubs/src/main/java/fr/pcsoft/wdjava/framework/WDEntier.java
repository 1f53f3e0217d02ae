// Stand-in for the generator's runtime, written for this project: a whole number.
package fr.pcsoft.wdjava.framework;

public class WDEntier extends WDReel {
	public WDEntier() {
		this(0);
	}

	public WDEntier(int valeur) {
		super(valeur);
	}

	WDEntier(long valeur) {
		super(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = (long) v.getDouble();
	}
}
