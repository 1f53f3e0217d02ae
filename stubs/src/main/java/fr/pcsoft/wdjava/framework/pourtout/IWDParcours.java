// Stand-in for the generator's runtime, written for this project: a "for each" loop.
package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;

public interface IWDParcours {
	/** Moves to the next element; false when there is none. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
