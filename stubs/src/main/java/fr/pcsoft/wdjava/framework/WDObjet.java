// Stand-in for the generator's runtime, written for this project: the value that every variable,
// control and zone attribute is. Each kind gives its text, its number and whether it is a number;
// the operators are built on those.
package fr.pcsoft.wdjava.framework;

import java.math.BigDecimal;

public abstract class WDObjet {

	public abstract String getString();

	public abstract void setValeur(WDObjet valeur);

	public boolean isNumerique() {
		return false;
	}

	public double getDouble() {
		try {
			return Double.parseDouble(getString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public int getInt() {
		return (int) getDouble();
	}

	public boolean getBoolean() {
		return getDouble() != 0;
	}

	public WDObjet getClone() {
		return isNumerique() ? nombre(getDouble()) : new WDChaineU(getString());
	}

	public WDObjet getOccurrence() {
		return new WDEntier(1);
	}

	/** A whole number where the value has no fraction, a real number otherwise. */
	public static WDObjet nombre(double d) {
		return d == Math.rint(d) && Math.abs(d) < 9e18 ? new WDEntier8((long) d) : new WDReel(d);
	}

	/** The shortest text of a number: "25", "1.5", "33.3". */
	static String texte(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	public WDObjet opPlus(WDObjet o) {
		if (o instanceof WDChaineOptionnelle)
			return new WDChaineU(((WDChaineOptionnelle) o).ajouteApres(getString()));
		if (isNumerique() && o.isNumerique())
			return nombre(getDouble() + o.getDouble());
		return new WDChaineU(getString() + o.getString());
	}

	public WDObjet opPlus(String s) {
		return opPlus(new WDChaineU(s));
	}

	public WDObjet opPlus(int i) {
		return opPlus(new WDEntier(i));
	}

	public WDObjet opMoins(int i) {
		return nombre(getDouble() - i);
	}

	public WDObjet opMult(int i) {
		return nombre(getDouble() * i);
	}

	public WDObjet opDiv(WDObjet o) {
		return nombre(getDouble() / o.getDouble());
	}

	public WDObjet opDiv(int i) {
		return nombre(getDouble() / i);
	}

	public WDObjet opPuissance(int i) {
		return nombre(Math.pow(getDouble(), i));
	}

	public void opInc() {
		setValeur(nombre(getDouble() + 1));
	}

	/** Numbers compare as numbers, anything else as texts. */
	private int compare(WDObjet o) {
		return isNumerique() && o.isNumerique() ? Double.compare(getDouble(), o.getDouble())
				: getString().compareTo(o.getString());
	}

	public boolean opEgal(WDObjet o) {
		return compare(o) == 0;
	}

	public boolean opEgal(String s) {
		return getString().equals(s);
	}

	public boolean opEgal(int i) {
		return compare(new WDEntier(i)) == 0;
	}

	public boolean opEgal(boolean b) {
		return getBoolean() == b;
	}

	public boolean opDiff(String s) {
		return !opEgal(s);
	}

	public boolean opDiff(int i) {
		return !opEgal(i);
	}

	public boolean opDans(WDObjet[] valeurs) {
		for (WDObjet v : valeurs)
			if (opEgal(v))
				return true;
		return false;
	}

	public boolean opInf(WDObjet o) {
		return compare(o) < 0;
	}

	public boolean opInf(int i) {
		return compare(new WDEntier(i)) < 0;
	}

	public boolean opInfEgal(WDObjet o) {
		return compare(o) <= 0;
	}

	public boolean opSup(WDObjet o) {
		return compare(o) > 0;
	}

	public boolean opSup(int i) {
		return compare(new WDEntier(i)) > 0;
	}

	public boolean opSupEgal(WDObjet o) {
		return compare(o) >= 0;
	}

	public WDObjet extraireDebutChaine(int n) {
		String s = getString();
		return new WDChaineU(n <= 0 ? "" : s.substring(0, Math.min(n, s.length())));
	}
}
