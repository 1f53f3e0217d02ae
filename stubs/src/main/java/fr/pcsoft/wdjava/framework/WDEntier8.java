// Stand-in for the generator's runtime, written for this project: a whole number on 8 bytes.
package fr.pcsoft.wdjava.framework;

public class WDEntier8 extends WDEntier {
	public WDEntier8(long valeur) {
		super(valeur);
	}
}
