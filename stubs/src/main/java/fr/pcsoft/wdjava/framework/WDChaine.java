// Stand-in for the generator's runtime, written for this project: a text, as the ZIP functions
// return it.
package fr.pcsoft.wdjava.framework;

public class WDChaine extends WDChaineU {
	public WDChaine(String valeur) {
		super(valeur);
	}
}
