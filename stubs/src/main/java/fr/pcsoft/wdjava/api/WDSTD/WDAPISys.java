// Stand-in for the generator's runtime, written for this project: system functions.
package fr.pcsoft.wdjava.api.WDSTD;

import android.os.Environment;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDAPISys {
	public static WDObjet sysRepCarteStockage() {
		return new WDChaineU(Environment.getExternalStorageDirectory().getAbsolutePath());
	}

	/** 0 when no storage card is mounted, 1 when one is. */
	public static WDObjet sysEtatCarteStockage() {
		return new WDEntier(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0);
	}
}
