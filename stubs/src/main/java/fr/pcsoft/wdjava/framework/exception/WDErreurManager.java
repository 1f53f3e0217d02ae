// Stand-in for the generator's runtime, written for this project: reports the error of a
// function call.
package fr.pcsoft.wdjava.framework.exception;

import android.util.Log;

import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDErreurManager {
	public static void a(WDContexte contexte, String message, String detail) {
		contexte.erreur = message;
		Log.w("WDErreurManager", message + " (" + detail + ")");
	}
}
