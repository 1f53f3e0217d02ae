// Stand-in for the generator's runtime, written for this project: a boolean.
package fr.pcsoft.wdjava.framework;

public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getBoolean();
	}

	@Override
	public WDObjet getClone() {
		return new WDBooleen(valeur);
	}
}
