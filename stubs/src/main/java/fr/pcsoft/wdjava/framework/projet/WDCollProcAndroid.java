// Stand-in for the generator's runtime, written for this project: the base of a collection of
// global procedures, which knows the activity in front.
package fr.pcsoft.wdjava.framework.projet;

import android.app.Activity;

public class WDCollProcAndroid {
	private static Activity activiteEnCours;

	public static Activity getActiviteEnCours() {
		return activiteEnCours;
	}

	public static void setActiviteEnCours(Activity activite) {
		activiteEnCours = activite;
	}

	/** A global procedure runs in the context of the window that calls it: nothing changes. */
	protected static void initExecProcGlobale(String nom) {
	}

	protected static void finExecProcGlobale() {
	}
}
