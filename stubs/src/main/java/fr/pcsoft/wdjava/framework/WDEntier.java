// Stand-in for the generator's runtime, written for this project: a whole number.
package fr.pcsoft.wdjava.framework;

public class WDEntier extends WDObjet {
	long valeur;

	public WDEntier() {
	}

	public WDEntier(int valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = (long) v.getDouble();
	}
}
