package com.zalrelix.android_zip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in its host and prints the screen in front after each gesture of the
 * system property "gestures" (separated by ";": "card" mounts the storage card before the start,
 * "tap N", "long N", "menu N", "button X", "back"). Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage {
	@Test
	public void demarrer() {
		String gestes = System.getProperty("gestures", "");
		if (gestes.contains("card"))
			Hote.monterCarte();
		Hote hote = new Hote().demarrer();
		System.out.println(hote.ecran());
		for (String geste : gestes.split(";")) {
			if (hote.devant() == null)
				break;
			if (!geste.isBlank() && !geste.trim().equals("card")) {
				System.out.println("> " + geste.trim());
				hote.jouer(geste);
				System.out.println(hote.ecran());
			}
		}
	}
}
