// Stand-in for the generator's runtime, written for this project: a real number, as a division,
// a rounding or the value of "1.5" gives it.
package fr.pcsoft.wdjava.framework;

public class WDReel extends WDObjet {
	protected double valeur;

	public WDReel(double valeur) {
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
		return texte(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getDouble();
	}
}
