// Stand-in for the generator's runtime, written for this project: repeating zone functions.
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;

public class WDAPIZoneRepetee {
	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone) {
		zone.supprimeTout();
	}

	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs) {
		zone.insereLigne(zone.lignes.size(), valeurs);
	}

	/** Inserts the row at that row number (from 1). */
	public static void zoneRepeteeInsereLigne(WDZoneRepetee zone, int ligne, WDObjet[] valeurs) {
		zone.insereLigne(ligne - 1, valeurs);
	}
}
