// Stand-in for the generator's runtime, written for this project: the default folder of the
// file functions, the application's own writable folder.
package fr.pcsoft.wdjava.framework.x;

import android.app.ActivityThread;

import java.io.File;

public class y {
	public static String c() {
		return ActivityThread.currentApplication().getFilesDir().getAbsolutePath();
	}

	public static File o(String chemin) {
		return new File(chemin);
	}
}
