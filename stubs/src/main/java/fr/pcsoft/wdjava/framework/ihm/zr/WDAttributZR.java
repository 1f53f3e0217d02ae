// Stand-in for the generator's runtime, written for this project: a column of a repeating zone,
// whose value is its cell in the selected row.
package fr.pcsoft.wdjava.framework.ihm.zr;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.oc;

public class WDAttributZR extends oc {
	public WDZoneRepetee zone;
	public int colonne;

	@Override
	protected WDObjet getValeurChamp() {
		return zone.cellule(zone.selection, colonne);
	}
}
