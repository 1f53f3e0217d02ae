// Stand-in for the generator's runtime, written for this project: the placeholder a variable
// holds until its object is allocated.
package fr.pcsoft.wdjava.framework;

public class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public String getString() {
		return "";
	}

	@Override
	public void setValeur(WDObjet v) {
		throw new IllegalStateException("Variable non allouée");
	}
}
