/*
 * Tests the start and the browsing of folders and archives in the main window, through the host's
 * gestures. Rows are compared in the host's "icon | label | info" form, with the CRLF kept.
 * archives() and main() are package-visible so ExtractionTest can reuse them.
 */
package com.zalrelix.android_zip.wdgen;

import static org.junit.Assert.*;

import android.os.Environment;

import com.zalrelix.android_zip.Hote;
import com.zalrelix.android_zip.R;

import fr.pcsoft.wdjava.framework.WDEntier8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The start and browsing, through the launcher and the main window. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	private final Hote hote = new Hote();

	/**
	 * The Archives folder under the app's files directory, where the start places Exemple.zip.
	 */
	static File archives() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Archives");
	}

	/**
	 * The main window object is held by the project singleton, so its fields can be read directly.
	 */
	static GWDFFEN_SMARTPHONE_MAIN main() {
		return GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_MAIN;
	}

	private void lignes(String... attendues) {
		assertEquals(Arrays.asList(attendues), hote.lignes());
	}

	/**
	 * The parent row has an empty label and empty info.
	 */
	private static final String PARENT = "ico_dossier_parent_11 |  | ";
	private static final String RACINE = "ico_favoris_12 | Archives | ";

	@Test
	public void demarrageMontreLesEntreesRacinesEtLExemple() throws Exception {
		hote.demarrer();
		assertEquals("Android ZIP", hote.devant().getTitle());
		// With no card mounted, the second root row is Système.
		lignes(RACINE, "ico_android_8 | Système | ");
		assertEquals("Aucun dossier en cours", main().mWD_LIB_CHEMIN.getString());
		byte[] ressource = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.exemple_1).readAllBytes();
		// The example archive must equal the raw resource byte for byte.
		assertArrayEquals(ressource, Files.readAllBytes(new File(archives(), "Exemple.zip").toPath()));
	}

	@Test
	public void carteMonteeOffreSDCARDEtSesDossiers() throws Exception {
		Hote.monterCarte();
		File musique = new File(Environment.getExternalStorageDirectory(), "Music");
		musique.mkdirs();
		// The upper-case extension still makes the file listed as an archive; one byte is not a
		// valid ZIP.
		Files.write(new File(musique, "a.ZIP").toPath(), new byte[]{1});
		hote.demarrer();
		lignes(RACINE, "ico_sdcard_14 | SDCARD | ");
		hote.toucher(2);
		lignes(PARENT, "ico_dossier_10 | Music | ");
		hote.toucher(2);
		assertEquals("/SDCARD/Music", main().mWD_LIB_CHEMIN.getString());
		lignes(PARENT, "ico_archive_9 | a.ZIP | Archive invalide");
	}

	@Test
	public void dossierDeLAppareilListeSousDossiersEtArchives() throws Exception {
		hote.demarrer();
		// Files made after the start but before the tap are seen, because the folder is read when
		// it is opened.
		new File(archives(), "Sous").mkdir();
		Files.write(new File(new File(archives(), "Sous"), "x.zip").toPath(), "pas une archive".getBytes());
		Files.write(new File(archives(), "note.txt").toPath(), "ignoré".getBytes());
		hote.toucher(1);
		assertEquals("/Archives", main().mWD_LIB_CHEMIN.getString());
		// note.txt is not listed; folders come before archives, and an archive's info gives its
		// size and entry count.
		lignes(PARENT, "ico_dossier_10 | Sous | ", "ico_archive_9 | Exemple.zip | 1.2 Kio\r\n4 fichiers");
		hote.toucher(2);
		lignes(PARENT, "ico_archive_9 | x.zip | Archive invalide");
	}

	@Test
	public void dossierSansArchiveMontreLeToastEtSonParent() throws Exception {
		hote.demarrer();
		new File(archives(), "Vide").mkdir();
		hote.toucher(1);
		// Row 2 is Vide. The toast is shown and /Archives stays open with its 3 rows: parent,
		// Vide, Exemple.zip.
		hote.toucher(2);
		assertEquals("Le dossier ne contient pas d'archive", ShadowToast.getTextOfLatestToast());
		assertEquals("/Archives", main().mWD_LIB_CHEMIN.getString());
		assertEquals(3, hote.lignes().size());
	}

	@Test
	public void remonterParLaLigneParentOuRetourPuisFermer() {
		hote.demarrer();
		hote.toucher(1);
		// The parent row of /Archives goes back to the roots; later, back goes from /Archives to
		// the roots and then closes the app.
		hote.toucher(1);
		lignes(RACINE, "ico_android_8 | Système | ");
		hote.toucher(1);
		hote.retour();
		assertEquals("Aucun dossier en cours", main().mWD_LIB_CHEMIN.getString());
		hote.retour();
		assertNull(hote.devant());
		assertFalse(main().ouverte);
	}

	@Test
	public void ouvrirUneArchiveListeSaRacinePuisLaFerme() throws Exception {
		hote.demarrer();
		// An archive with one empty entry, listed after Exemple.zip in /Archives.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(archives(), "Vide.zip")))) {
			zip.putNextEntry(new ZipEntry("vide.txt"));
		}
		hote.toucher(1);
		hote.toucher(2);
		assertTrue(main().vWD_ARCHIVE_OUVERTE.getBoolean());
		// At the archive's root, the path ends with "/".
		assertEquals("/Archives/Exemple.zip/", main().mWD_LIB_CHEMIN.getString());
		lignes(PARENT, "ico_dossier_10 | Documents | ", "ico_fichier_13 | Lisezmoi.txt | 299 octets\r\nRatio : 64.9%");
		hote.retour();
		assertFalse(main().vWD_ARCHIVE_OUVERTE.getBoolean());
		assertEquals("/Archives", main().mWD_LIB_CHEMIN.getString());
		// An empty file has no ratio to divide out.
		hote.toucher(3);
		lignes(PARENT, "ico_fichier_13 | vide.txt | 0 octet\r\nRatio : 0%");
	}

	@Test
	public void parcourirLesDossiersDeLArchive() {
		hote.demarrer();
		hote.toucher(1);
		hote.toucher(2);
		hote.toucher(2);
		assertEquals("/Archives/Exemple.zip/Documents", main().mWD_LIB_CHEMIN.getString());
		List<String> documents = hote.lignes();
		assertEquals(Arrays.asList(PARENT, "ico_dossier_10 | Photos | "), documents.subList(0, 2));
		assertTrue(documents.get(2).startsWith("ico_fichier_13 | note1.txt | 283 octets\r\nRatio : "));
		// Rows of Documents: parent, Photos, note1.txt, note2.txt.
		assertEquals(4, documents.size());
		hote.toucher(2);
		assertEquals("/Archives/Exemple.zip/Documents/Photos", main().mWD_LIB_CHEMIN.getString());
		assertEquals(2, hote.lignes().size());
		hote.toucher(1);
		assertEquals(documents, hote.lignes());
		hote.toucher(1);
		// From the archive's root, the parent row closes the archive.
		hote.toucher(1);
		assertFalse(main().vWD_ARCHIVE_OUVERTE.getBoolean());
		hote.toucher(2);
		// Reopening the archive must not list Documents twice.
		assertEquals(1, hote.lignes().stream().filter(l -> l.contains("Documents")).count());
	}

	@Test
	public void tailleFormateeEtTraceDeDebug() {
		// Exact bytes up to 1023, singular for 1; above that, a power of 1024 with one decimal,
		// for example 1536 / 1024 = 1.5 Kio.
		String[] attendues = {"1 octet", "1023 octets", "1.5 Kio", "3.0 Mio", "1.0 Gio", "2.0 Tio"};
		long[] tailles = {1, 1023, 1536, 3L << 20, 1L << 30, 2L << 40};
		for (int i = 0; i < tailles.length; i++)
			assertEquals(attendues[i], GWDCPCOL_UTILS.fWD_fTailleFormatee(new WDEntier8(tailles[i])).getString());
		GWDCPCOL_UTILS.fWD_traceDebug(new WDEntier8(42));
		// The trace is logged under the tag "Android ZIP", with the value as its message.
		ShadowLog.LogItem trace = ShadowLog.getLogsForTag("Android ZIP").get(0);
		assertEquals("42", trace.msg);
	}
}
