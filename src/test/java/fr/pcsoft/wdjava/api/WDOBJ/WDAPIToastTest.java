package fr.pcsoft.wdjava.api.WDOBJ;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The toast, in its shorter forms, with a long duration by default and a short one for 1. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIToastTest {
	@Test
	public void toastAfficheMontreLeMessage() {
		WDAPIToast.toastAffiche("Bonjour");
		assertEquals("Bonjour", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		WDAPIToast.toastAffiche("Vite", 0, 1);
		assertEquals("Vite", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}
}
