/*
 * Tests the long-press menu, the folder selector and the extractions by playing gestures on the
 * real windows. Each test starts the app, creates an empty Dest folder in /Archives, and opens
 * /Archives. Extracted files are compared byte for byte with the matching entries of Exemple.zip.
 * The folder and window accessors are shared with NavigationTest.
 */
package com.zalrelix.android_zip.wdgen;

import static com.zalrelix.android_zip.wdgen.NavigationTest.archives;
import static com.zalrelix.android_zip.wdgen.NavigationTest.main;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.zalrelix.android_zip.Hote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.zip.ZipFile;

/** The menu, the folder selector and the extractions, through the launcher and the windows. */
@RunWith(RobolectricTestRunner.class)
public class ExtractionTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own host and stack.
	 */
	private final Hote hote = new Hote();
	private File dest;

	/** The main window lists /Archives: parent row, Dest, Exemple.zip. */
	@Before
	public void archivesAvecDest() {
		hote.demarrer();
		// Created before the tap, so the listing read when /Archives opens includes it.
		dest = new File(archives(), "Dest");
		dest.mkdir();
		hote.toucher(1);
	}

	/**
	 * Returns an empty array when no dialog is open or it has been dismissed, so "no menu"
	 * compares equal to new String[0].
	 */
	private static String[] menu() {
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		if (dialogue == null || !dialogue.isShowing())
			return new String[0];
		return Arrays.stream(shadowOf(dialogue).getItems()).map(CharSequence::toString).toArray(String[]::new);
	}

	/** Long press on the row, "Extraire...", Archives then Dest in the selector, OK. */
	private void extraireDansDest(int ligne) {
		// In the selector, row 1 is the Archives root; once it is open, row 2 is Dest, after the
		// parent row.
		hote.appuyerLongtemps(ligne);
		hote.choisir(1);
		hote.toucher(1);
		hote.toucher(2);
		hote.bouton("OK");
		// Confirms that the selector has been destroyed and the main window is in front again.
		assertSame(main().activite, hote.devant());
	}

	private static byte[] entree(String nom) throws Exception {
		try (ZipFile zip = new ZipFile(new File(archives(), "Exemple.zip"))) {
			return zip.getInputStream(zip.getEntry(nom)).readAllBytes();
		}
	}

	private static byte[] lire(File fichier) throws Exception {
		return java.nio.file.Files.readAllBytes(fichier.toPath());
	}

	@Test
	public void extraireNEstOffertQuePourLesArchivesEtLeurContenu() {
		// Rows: 1 parent, 2 Dest, 3 Exemple.zip. Only the archive gets the menu.
		hote.appuyerLongtemps(2);
		assertArrayEquals(new String[0], menu());
		hote.appuyerLongtemps(1);
		assertArrayEquals(new String[0], menu());
		hote.appuyerLongtemps(3);
		assertArrayEquals(new String[]{"Extraire..."}, menu());
		// Opening the archive lists parent, Documents, Lisezmoi.txt; a folder and a file inside it
		// both offer extraction.
		hote.toucher(3);
		hote.appuyerLongtemps(2);
		assertArrayEquals(new String[]{"Extraire..."}, menu());
		hote.appuyerLongtemps(3);
		assertArrayEquals(new String[]{"Extraire..."}, menu());
	}

	@Test
	public void leSelecteurChoisitUnDossierOuRendRien() {
		hote.appuyerLongtemps(3);
		hote.choisir(1);
		assertEquals("Extraire dans...", hote.devant().getTitle());
		assertEquals(Arrays.asList("ico_favoris_12 | Archives | "), hote.lignes());
		// With no folder chosen yet, OK leaves the selector in front.
		hote.bouton("OK");
		assertEquals("Extraire dans...", hote.devant().getTitle());
		hote.toucher(1);
		assertEquals("/Archives", GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_SELECTEURREP.mWD_LIB_CHEMIN.getString());
		assertEquals(0, GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_SELECTEURREP.mWD_BTN_OK.etat);
		// Cancel and back must each return to main with no extraction folder kept, the path
		// unchanged and nothing written to Dest.
		hote.bouton("Annuler");
		assertSame(main().activite, hote.devant());
		hote.appuyerLongtemps(3);
		hote.choisir(1);
		hote.retour();
		assertSame(main().activite, hote.devant());
		assertEquals("", main().vWD_REPEXTRACTION.getString());
		assertEquals("/Archives", main().mWD_LIB_CHEMIN.getString());
		assertArrayEquals(new String[0], dest.list());
	}

	@Test
	public void extraireUneArchiveEntiereAvecLaJauge() throws Exception {
		extraireDansDest(3);
		// Only the last name part is used on the Dest side, so nested entries such as
		// Documents/Photos/legende.txt are expected directly in Dest.
		for (String nom : new String[]{"Lisezmoi.txt", "Documents/note1.txt", "Documents/note2.txt", "Documents/Photos/legende.txt"})
			assertArrayEquals(entree(nom), lire(new File(dest, new File(nom).getName())));
		GWDFFEN_JAUGE_EXTRACTION jauge = GWDPAndroid_ZIP.ms_Project.mWD_FEN_JAUGE_EXTRACTION;
		// The gauge ends at the entry count, 4, and its window is closed.
		assertEquals(4, jauge.mWD_JAUGE_EXTRACTION.getInt());
		assertFalse(jauge.ouverte);
		assertEquals("", main().vWD_REPEXTRACTION.getString());
	}

	@Test
	public void extraireUnFichierDeLArchive() throws Exception {
		// Inside the archive, row 3 is Lisezmoi.txt.
		hote.toucher(3);
		extraireDansDest(3);
		assertArrayEquals(new String[]{"Lisezmoi.txt"}, dest.list());
		assertArrayEquals(entree("Lisezmoi.txt"), lire(new File(dest, "Lisezmoi.txt")));
	}

	@Test
	public void extraireUnDossierDeLArchiveDansUnSousDossier() throws Exception {
		hote.toucher(3);
		// Row 2 inside the archive is Documents; it is rebuilt as Dest/Documents, with
		// Photos/legende.txt expected directly in it.
		extraireDansDest(2);
		File documents = new File(dest, "Documents");
		assertArrayEquals(new String[]{"Documents"}, dest.list());
		for (String nom : new String[]{"note1.txt", "note2.txt", "Photos/legende.txt"})
			assertArrayEquals(entree("Documents/" + nom), lire(new File(documents, new File(nom).getName())));
	}

	@Test
	public void uneErreurDEcritureArreteLExtraction() {
		// A folder with the name of an entry makes writing that file fail.
		new File(dest, "note1.txt").mkdir();
		extraireDansDest(3);
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Impossible d'extraire le fichier", shadowOf(dialogue).getTitle());
		assertEquals("Erreur d'écriture", shadowOf(dialogue).getMessage());
		// The gauge stops at 1 and note2.txt is never written, so the entries after the failure
		// are skipped.
		assertEquals(1, GWDPAndroid_ZIP.ms_Project.mWD_FEN_JAUGE_EXTRACTION.mWD_JAUGE_EXTRACTION.getInt());
		assertFalse(new File(dest, "note2.txt").exists());
	}
}
