// Stand-in for the generator's runtime, written for this project: a text.
package fr.pcsoft.wdjava.framework;

public class WDChaineU extends WDObjet {
	private String valeur;

	public WDChaineU() {
		this("");
	}

	public WDChaineU(String valeur) {
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getString();
	}
}
