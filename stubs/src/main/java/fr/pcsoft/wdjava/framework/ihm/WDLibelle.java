// Stand-in for the generator's runtime, written for this project: a label, whose value is its text.
package fr.pcsoft.wdjava.framework.ihm;

public class WDLibelle extends oc {
	@Override
	public void setLibelle(String libelle) {
		super.setLibelle(libelle);
		valeur.setValeur(libelle);
	}
}
