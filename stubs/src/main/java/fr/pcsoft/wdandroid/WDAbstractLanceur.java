// Stand-in for the generator's runtime, written for this project: the launcher activity, which
// starts the project.
package fr.pcsoft.wdandroid;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;

public abstract class WDAbstractLanceur extends Activity {
	public abstract void main();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDCollProcAndroid.setActiviteEnCours(this);
		main();
	}
}
