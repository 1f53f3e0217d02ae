// Stand-in for the generator's runtime, written for this project: dialog boxes.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;

public class WDAPIDialogue {
	/** Shows the error message and its details. */
	public static void erreur(String message, String[] details) {
		new AlertDialog.Builder(WDCollProcAndroid.getActiviteEnCours()).setTitle(message)
				.setMessage(String.join("\n", details)).setPositiveButton("OK", null).show();
	}
}
