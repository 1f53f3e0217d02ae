// Stand-in for the generator's runtime, written for this project: virtual machine functions.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

public class WDAPIVM {
	/** This runtime is the device's, never the simulator's. */
	public static WDObjet enModeSimulateur() {
		return new WDBooleen(false);
	}

	/** Runs a code of the control: 33 is a zone's row selection, on its selected row. */
	public static void executeTraitement(WDObjet champ, int traitement) {
		if (traitement == 33)
			((WDZoneRepetee) champ).selectionLigne();
	}
}
