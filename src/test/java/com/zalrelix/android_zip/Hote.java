/*
 * Runs the app under Robolectric the way Android would on a device, keeping the activities in a
 * stack whose last element is the one in front. After each gesture, suivre idles the main looper
 * and settles the stack: it builds each activity that was started and tears down each one that is
 * finishing, until a pass changes nothing. ecran and lignes read the front activity's views back
 * as text for printing and assertions.
 */
package com.zalrelix.android_zip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrelix.android_zip.wdgen.GWDPAndroid_ZIP;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android does it on a device: launches the app, starts each activity that it
 * starts (pausing the one below), destroys each one that finishes and resumes the one below, and
 * plays the user's gestures on the activity in front.
 */
public class Hote {
	/**
	 * Controllers from bottom to top; empty once every activity has been destroyed, which is how
	 * devant reports a closed app.
	 */
	private final List<ActivityController<? extends Activity>> pile = new ArrayList<>();

	/**
	 * Static and global to the test environment, so it must run before demarrer for the start to
	 * see a mounted card.
	 */
	public static void monterCarte() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/**
	 * setup runs the launcher through create, start and resume, so its main() has already run;
	 * suivre then picks up whatever it started or finished.
	 */
	public Hote demarrer() {
		pile.add(Robolectric.buildActivity(GWDPAndroid_ZIP.WDLanceur.class).setup());
		suivre();
		return this;
	}

	@SuppressWarnings("unchecked")
	private void suivre() {
		// Each pass handles at most one start or one finish, then loops, so the looper is idled
		// again before the next change is looked for; starts take priority over finishes.
		for (boolean change = true; change; ) {
			shadowOf(Looper.getMainLooper()).idle();
			change = false;
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				// A finishing front activity is not paused here; the finishing scan below tears it
				// down.
				if (!pile.isEmpty() && !devant().isFinishing())
					pile.get(pile.size() - 1).pause();
				try {
					// The component's class name is loaded by reflection; a class that cannot be
					// found becomes an IllegalStateException.
					Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
					pile.add(Robolectric.buildActivity(classe, intent).setup());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
				change = true;
				continue;
			}
			// Scans from the top down and stops at the first finishing activity, because change
			// becomes true. Only the top one is paused before stop, since those below were paused
			// when they were covered. The new top is then resumed.
			for (int i = pile.size() - 1; i >= 0 && !change; i--)
				if (pile.get(i).get().isFinishing()) {
					boolean enHaut = i == pile.size() - 1;
					(enHaut ? pile.get(i).pause() : pile.get(i)).stop().destroy();
					pile.remove(i);
					if (enHaut && !pile.isEmpty())
						pile.get(pile.size() - 1).resume();
					change = true;
				}
		}
	}

	/** The activity in front, null once the app has closed. */
	public Activity devant() {
		return pile.isEmpty() ? null : pile.get(pile.size() - 1).get();
	}

	/**
	 * The first ListView found under the content view, or null if there is none.
	 */
	private ListView liste() {
		return trouver(devant().findViewById(android.R.id.content), ListView.class, null);
	}

	/**
	 * Rows count from 1 and become adapter position and id ligne - 1; for example "tap 3" clicks
	 * position 2. The row view is built through the adapter because performItemClick needs one.
	 */
	public void toucher(int ligne) {
		ListView liste = liste();
		liste.performItemClick(liste.getAdapter().getView(ligne - 1, null, liste), ligne - 1, ligne - 1);
		suivre();
	}

	public void appuyerLongtemps(int ligne) {
		ListView liste = liste();
		// Calls the long-click listener directly, with the same position and id conversion as
		// toucher.
		liste.getOnItemLongClickListener().onItemLongClick(liste, liste.getAdapter().getView(ligne - 1, null, liste), ligne - 1, ligne - 1);
		suivre();
	}

	/** Chooses the option (from 1) of the menu shown. */
	public void choisir(int option) {
		// Acts on the latest alert dialog; option 1 is item 0.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option - 1);
		suivre();
	}

	public void bouton(String libelle) {
		trouver(devant().findViewById(android.R.id.content), Button.class, libelle).performClick();
		suivre();
	}

	public void retour() {
		devant().onBackPressed();
		suivre();
	}

	/** Plays one gesture: "tap N", "long N", "menu N", "button X" or "back". */
	public void jouer(String geste) {
		// Splits at the first space only, so a button label keeps its own spaces: "button OK"
		// gives {"button", "OK"}. A "tap", "long" or "menu" without a number throws
		// ArrayIndexOutOfBoundsException.
		String[] mots = geste.trim().split(" ", 2);
		switch (mots[0]) {
			case "tap": toucher(Integer.parseInt(mots[1])); break;
			case "long": appuyerLongtemps(Integer.parseInt(mots[1])); break;
			case "menu": choisir(Integer.parseInt(mots[1])); break;
			case "button": bouton(mots[1]); break;
			case "back": retour(); break;
			default: throw new IllegalArgumentException("Geste inconnu : " + geste);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T trouver(View vue, Class<T> classe, String texte) {
		// Depth-first, parents before children. A text match casts to TextView, so a label is only
		// given for TextView types such as Button.
		if (classe.isInstance(vue) && (texte == null || texte.equals(((TextView) vue).getText().toString())))
			return (T) vue;
		// List rows are not searched; lignes reads them through the adapter.
		if (vue instanceof ViewGroup && !(vue instanceof ListView))
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
				T trouve = trouver(((ViewGroup) vue).getChildAt(i), classe, texte);
				if (trouve != null)
					return trouve;
			}
		return null;
	}

	/** The rows of the list in front: "icon | label | info". */
	public List<String> lignes() {
		List<String> lignes = new ArrayList<>();
		ListView liste = liste();
		// With no list, the result is empty. Each row must have an ImageView as child 0 and
		// TextViews as children 1 and 2.
		for (int i = 0; liste != null && i < liste.getAdapter().getCount(); i++) {
			ViewGroup ligne = (ViewGroup) liste.getAdapter().getView(i, null, liste);
			int icone = shadowOf(((ImageView) ligne.getChildAt(0)).getDrawable()).getCreatedFromResId();
			// An id of 0 means the drawable came from no resource and prints as "-"; otherwise the
			// entry name is shown, such as "ico_dossier_10 | Music | ".
			lignes.add((icone == 0 ? "-" : devant().getResources().getResourceEntryName(icone)) + " | "
					+ ((TextView) ligne.getChildAt(1)).getText() + " | " + ((TextView) ligne.getChildAt(2)).getText());
		}
		return lignes;
	}

	/** The screen of the activity in front, as text. */
	public String ecran() {
		Activity activite = devant();
		if (activite == null)
			return "(application fermée)";
		StringBuilder ecran = new StringBuilder("== " + activite.getTitle() + "\n");
		decrire(activite.findViewById(android.R.id.content), ecran);
		ecran.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog is shown only while it is still visible, and its items only when it has a
		// list.
		if (dialogue != null && dialogue.isShowing())
			ecran.append("dialogue: ").append(shadowOf(dialogue).getTitle()).append(" / ")
					.append(shadowOf(dialogue).getMessage()).append(" / ").append(dialogue.getListView() == null ? "" : String.join(", ", (CharSequence[]) shadowOf(dialogue).getItems())).append('\n');
		// Multi-line info is kept on one line of output, so "1.2 Kio\r\n4 fichiers" becomes "1.2
		// Kio / 4 fichiers"; lignes itself keeps the CRLF.
		return ecran.toString().replace("\r\n", " / ");
	}

	private void decrire(View vue, StringBuilder ecran) {
		// The order of the tests matters: ListView comes before ViewGroup, and Button before
		// TextView, because each is a subclass of the later one. A list prints the rows of the
		// first list under the content view.
		if (vue instanceof ListView)
			for (String ligne : lignes())
				ecran.append("  ligne: ").append(ligne).append('\n');
		else if (vue instanceof Button)
			ecran.append("bouton: ").append(((Button) vue).getText()).append(vue.isEnabled() ? "" : " (désactivé)").append('\n');
		else if (vue instanceof TextView)
			ecran.append("libellé: ").append(((TextView) vue).getText()).append('\n');
		else if (vue instanceof ProgressBar)
			ecran.append("jauge: ").append(((ProgressBar) vue).getProgress()).append('/').append(((ProgressBar) vue).getMax()).append('\n');
		else if (vue instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				decrire(((ViewGroup) vue).getChildAt(i), ecran);
	}
}
