// Stand-in for the generator's runtime, written for this project: the hourglass, and the
// stopping of an input event.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Dialog;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;

public class WDAPIDivers {
	/** Set when the code of a long press asks that its menu is not shown. */
	public static boolean saisieReprise;
	private static Dialog sablier;

	/** Shows or hides a plain busy indicator. */
	public static void sablier(boolean affiche) {
		if (sablier != null)
			sablier.dismiss();
		sablier = null;
		if (affiche) {
			sablier = new Dialog(WDCollProcAndroid.getActiviteEnCours());
			sablier.setContentView(new ProgressBar(sablier.getContext()));
			sablier.show();
		}
	}

	public static void repriseSaisie() {
		saisieReprise = true;
	}
}
