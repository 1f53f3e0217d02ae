// Stand-in for the generator's runtime, written for this project: shows a toast.
package fr.pcsoft.wdjava.framework.ihm.k;

import android.app.ActivityThread;
import android.widget.Toast;

public class a {
	/** Duration 1 is short, any other long. */
	public static void a(String message, int position, int duree, int animation) {
		Toast.makeText(ActivityThread.currentApplication(), message, duree == 1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}
}
