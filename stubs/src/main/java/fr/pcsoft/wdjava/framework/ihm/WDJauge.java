// Stand-in for the generator's runtime, written for this project: a gauge, whose value is its
// position between 0 and its upper bound.
package fr.pcsoft.wdjava.framework.ihm;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDJauge extends oc {
	private int borneMax;

	public WDJauge() {
		valeur = new WDEntier();
	}

	public void setParamJauge(int borneMin, int borneMax, int a, int b, boolean c) {
		this.borneMax = borneMax;
	}

	public void setBorneMax(WDObjet borneMax) {
		this.borneMax = borneMax.getInt();
	}

	public int getBorneMax() {
		return borneMax;
	}
}
