// Stand-in for the generator's runtime, written for this project: a button.
package fr.pcsoft.wdjava.framework.ihm;

public class WDBouton extends oc {
	/** 3 for a cancel button, which the Back key presses. */
	public int typeBouton;
	public boolean ecouteClic;

	public void setTypeBouton(int type) {
		typeBouton = type;
	}

	protected void activerEcouteurClic() {
		ecouteClic = true;
	}

	public void clicSurBoutonGauche() {
	}
}
