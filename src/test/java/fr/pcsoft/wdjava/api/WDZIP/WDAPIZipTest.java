/*
 * Tests WDAPIZip's static functions on real files in a temporary folder. An archive is registered
 * under a name by zipCree or zipOuvre, and every later call uses that name. Changing calls return
 * 0 on success and a non-zero code otherwise; counts and sizes return -1 for an unknown archive or
 * entry. Entry lists use CRLF, and zipInfoFichier gives tab-separated fields, with the name first,
 * then the size, then the stored size.
 */
package fr.pcsoft.wdjava.api.WDZIP;

import static fr.pcsoft.wdjava.api.WDZIP.WDAPIZip.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.x.y;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ZIP functions, through WDAPIZip's public calls on archives made under a temporary folder. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIZipTest {
	/**
	 * A fresh folder for each test, deleted afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Creates the missing parent folders and writes the text as UTF-8.
	 */
	private File file(String rel, String text) throws Exception {
		File f = new File(tmp.getRoot(), rel);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f;
	}

	private static byte[] bytes(File f) throws Exception {
		return Files.readAllBytes(f.toPath());
	}

	/**
	 * A WDEntier argument picks an entry by index from 1; a WDChaineU argument picks it by path.
	 */
	private static WDEntier n(int i) {
		return new WDEntier(i);
	}

	private static WDChaineU s(String t) {
		return new WDChaineU(t);
	}

	/** An archive holding a.txt, dir/b.txt and dir/c.txt, open under {@code name}. */
	private String archive(String name) throws Exception {
		// The archive is left open under the given name. Sizes: a.txt is 23 bytes, b.txt 5 and
		// c.txt 7.
		String path = new File(tmp.getRoot(), name + ".zip").getPath();
		assertEquals(0, zipCree(name, path).getInt());
		assertEquals(0, zipAjouteFichier(name, file("in/a.txt", "alpha alpha alpha alpha").getPath()).getInt());
		assertEquals(0, zipAjouteFichier(name, file("in/b.txt", "bravo").getPath(), s("dir/b.txt")).getInt());
		assertEquals(0, zipAjouteFichier(name, file("in/c.txt", "charlie").getPath(), s("dir/c.txt")).getInt());
		return path;
	}

	@Test
	public void creeEtRemplit() throws Exception {
		String path = new File(tmp.getRoot(), "new.zip").getPath();
		assertEquals(0, zipCree("t12", path).getInt());
		File one = file("src/one.txt", "one one one one one one one one");
		File two = file("src/two.txt", "two");
		// By default an entry is named by its file name only; with 0 it keeps the full path
		// without its leading "/"; with a string, that string is its path.
		assertEquals(0, zipAjouteFichier("t12", one.getPath()).getInt());
		assertEquals(0, zipAjouteFichier("t12", two.getPath(), n(0)).getInt());
		assertEquals(0, zipAjouteFichier("t12", one.getPath(), s("docs/un.txt")).getInt());
		assertEquals(0, zipNiveauCompression("t12", 0).getInt());
		// Level 12 is refused; level 0 is set here, then 9 further down.
		assertNotEquals(0, zipNiveauCompression("t12", 12).getInt());
		String liste = file("l/three.txt", "three three three three").getPath() + "\r\n" + file("l/four.txt", "4").getPath();
		// A CRLF-separated list of paths, each stored by its file name.
		assertEquals(0, zipAjouteListeFichier("t12", liste).getInt());
		assertEquals(0, zipNiveauCompression("t12", 9).getInt());
		File data = new File(tmp.getRoot(), "data");
		file("data/top.txt", "top");
		file("data/s/f.txt", "sub");
		// A folder is added with its contents, under its own name as prefix.
		assertEquals(0, zipAjouteRepertoire("t12", data.getPath()).getInt());
		File flat = new File(tmp.getRoot(), "flat");
		file("flat/x.txt", "x");
		file("flat/sub/no.txt", "not added");
		// With false and a base path, only the folder's top files are added, relative to that
		// base; flat/sub/no.txt is left out.
		assertEquals(0, zipAjouteRepertoire("t12", flat.getPath(), false, s(flat.getPath())).getInt());
		String attendu = String.join("\r\n", "one.txt", two.getPath().substring(1), "docs/un.txt", "three.txt",
				"four.txt", "data/s/f.txt", "data/top.txt", "x.txt");
		assertEquals(attendu, zipListeFichier("t12").getString());
		String[] stocke = zipInfoFichier("t12", s("three.txt")).getString().split("\t");
		// three.txt was added at level 0, so its stored size equals its size, 23.
		assertEquals("23", stocke[1]);
		assertEquals("level 0 stores", stocke[1], stocke[2]);
		assertEquals(0, zipFerme("t12").getInt());
		assertTrue(zipExiste(path).getBoolean());
	}

	@Test
	public void ouvreEtLit() throws Exception {
		String path = archive("t13a");
		zipFerme("t13a");
		assertEquals(0, zipOuvre("t13", path).getInt());
		assertTrue(zipExiste(path).getBoolean());
		assertEquals(3, zipNbFichier("t13").getInt());
		assertEquals("a.txt\r\ndir/b.txt\r\ndir/c.txt", zipListeFichier("t13").getString());
		// Indexes count from 1, so 1 is a.txt; its compressed size falls between 0 and 23.
		String[] info = zipInfoFichier("t13", n(1)).getString().split("\t");
		assertEquals("a.txt", info[0]);
		assertEquals("23", info[1]);
		assertTrue(Integer.parseInt(info[2]) > 0 && Integer.parseInt(info[2]) < 23);
		assertEquals("dir/c.txt", zipInfoFichier("t13", s("dir/c.txt")).getString().split("\t")[0]);
		assertEquals(new File(path).length(), zipTaille("t13").getInt());
		assertEquals(new File(path).length(), zipTaille("t13", true).getInt());
		// Index 2 is dir/b.txt, "bravo", which is 5 bytes.
		assertEquals(5, zipTailleFichier("t13", n(2)).getInt());
		assertEquals(7, zipTailleFichier("t13", s("dir/c.txt"), true).getInt());
		assertEquals(2, zipChercheFichier("t13", "dir/b.txt").getInt());
		// An exact search for "dir" finds nothing, since no entry has that path; with false,
		// "dir/" matches from the start of a path.
		assertEquals(-1, zipChercheFichier("t13", "dir").getInt());
		assertEquals(2, zipChercheFichier("t13", "dir/", false).getInt());
		// The fourth argument is the index to start from. A match becomes the current file, and
		// starting past the last index, 4, gives -1.
		assertEquals(3, zipChercheFichier("t13", "dir/", false, 3).getInt());
		assertEquals("dir/c.txt", zipFichierEnCours("t13").getString());
		assertEquals(-1, zipChercheFichier("t13", "dir/", false, 4).getInt());
		assertEquals(0, zipFerme("t13").getInt());
	}

	@Test
	public void extrait() throws Exception {
		archive("t14");
		File dest = new File(tmp.getRoot(), "out/new/folder");
		// The missing destination folders are created, and the entry is written under its file
		// name only, b.txt.
		assertEquals(0, zipExtraitFichier("t14", n(2), s(dest.getPath())).getInt());
		assertArrayEquals(bytes(new File(tmp.getRoot(), "in/b.txt")), bytes(new File(dest, "b.txt")));
		assertEquals("dir/b.txt", zipFichierEnCours("t14").getString());
		assertEquals(0, zipExtraitFichier("t14", s("dir/c.txt"), s(dest.getPath())).getInt());
		assertArrayEquals(bytes(new File(tmp.getRoot(), "in/c.txt")), bytes(new File(dest, "c.txt")));
		// A numeric third argument: the default folder, replacing (1) or keeping (0) an existing file.
		File def = new File(y.c(), "a.txt");
		assertEquals(0, zipExtraitFichier("t14", s("a.txt"), n(1)).getInt());
		assertArrayEquals(bytes(new File(tmp.getRoot(), "in/a.txt")), bytes(def));
		Files.write(def.toPath(), "kept".getBytes());
		assertEquals(0, zipExtraitFichier("t14", n(1), n(0)).getInt());
		assertEquals("kept", new String(bytes(def)));
		File tout = new File(tmp.getRoot(), "all");
		// zipExtraitTout keeps the entry paths, so dir/b.txt ends up in all/dir/b.txt.
		assertEquals(0, zipExtraitTout("t14", s(tout.getPath())).getInt());
		for (String n : new String[] { "a.txt", "dir/b.txt", "dir/c.txt" })
			assertArrayEquals(bytes(new File(tmp.getRoot(), "in/" + n.replace("dir/", ""))), bytes(new File(tout, n)));
		File liste = new File(tmp.getRoot(), "list");
		// Listed entries are written by their file name only, so c.txt sits directly in list.
		assertEquals(0, zipExtraitListeFichier("t14", "a.txt\r\ndir/c.txt", s(liste.getPath())).getInt());
		assertArrayEquals(bytes(new File(tmp.getRoot(), "in/a.txt")), bytes(new File(liste, "a.txt")));
		assertArrayEquals(bytes(new File(tmp.getRoot(), "in/c.txt")), bytes(new File(liste, "c.txt")));
		zipFerme("t14");
	}

	@Test
	public void change() throws Exception {
		archive("t15");
		file("in/d.txt", "delta");
		assertEquals(0, zipAjouteFichier("t15", new File(tmp.getRoot(), "in/d.txt").getPath()).getInt());
		// A renamed entry keeps its place and size: b2.txt stays second and still holds 5 bytes.
		assertEquals(0, zipChangeChemin("t15", n(1), "z/a.txt").getInt());
		assertEquals(0, zipChangeChemin("t15", s("dir/b.txt"), "b2.txt").getInt());
		assertEquals("z/a.txt\r\nb2.txt\r\ndir/c.txt\r\nd.txt", zipListeFichier("t15").getString());
		assertEquals("5", zipInfoFichier("t15", s("b2.txt")).getString().split("\t")[1]);
		// After index 1, z/a.txt, is deleted, d.txt is deleted by name, leaving b2.txt and
		// dir/c.txt.
		assertEquals(0, zipSupprimeFichier("t15", n(1)).getInt());
		assertEquals(0, zipSupprimeFichier("t15", s("d.txt")).getInt());
		assertEquals("b2.txt\r\ndir/c.txt", zipListeFichier("t15").getString());
		assertEquals(0, zipSupprimeListeFichier("t15", "b2.txt\r\ndir/c.txt").getInt());
		assertEquals(0, zipNbFichier("t15").getInt());
		archive("t15b");
		// Emptying leaves the archive open with 0 entries and an empty list.
		assertEquals(0, zipSupprimeTout("t15b").getInt());
		assertEquals(0, zipNbFichier("t15b").getInt());
		assertEquals("", zipListeFichier("t15b").getString());
		zipFerme("t15");
		zipFerme("t15b");
	}

	@Test
	public void ouvrePasUneArchive() throws Exception {
		File faux = file("faux.zip", "not an archive");
		// A text file named .zip is not seen as an archive, and opening it fails with a code that
		// has a message; code 0 has an empty message.
		assertFalse(zipExiste(faux.getPath()).getBoolean());
		int code = zipOuvre("t16", faux.getPath()).getInt();
		assertNotEquals(0, code);
		assertFalse(zipMsgErreur(code).getString().isEmpty());
		assertEquals("", zipMsgErreur(0).getString());
		// A failed open registers no name, so the count is -1.
		assertEquals(-1, zipNbFichier("t16").getInt());
	}

	@Test
	public void erreursEtArchiveParSonChemin() throws Exception {
		String path = archive("t16b");
		File dest = new File(tmp.getRoot(), "out");
		// Unknown entry.
		int code = zipExtraitFichier("t16b", s("nothing.txt"), s(dest.getPath())).getInt();
		assertNotEquals(0, code);
		assertFalse(zipMsgErreur(code).getString().isEmpty());
		// Index 9 is past the last entry, so extraction fails, info is empty and the size is -1.
		assertNotEquals(0, zipExtraitFichier("t16b", n(9), s(dest.getPath())).getInt());
		assertEquals("", zipInfoFichier("t16b", s("nothing.txt")).getString());
		assertEquals(-1, zipTailleFichier("t16b", n(9)).getInt());
		assertNotEquals(0, zipSupprimeFichier("t16b", s("nothing.txt")).getInt());
		// No archive under that name.
		assertNotEquals(0, zipFerme("none").getInt());
		assertEquals("", zipListeFichier("none").getString());
		// An open archive is addressed by its name, not by its file path.
		assertEquals(-1, zipNbFichier(path).getInt());
		assertNotEquals(0, zipExtraitFichier(path, n(2), s(dest.getPath())).getInt());
		assertEquals(0, zipFerme("t16b").getInt());
		// Once closed, the name is unknown again.
		assertEquals(-1, zipNbFichier("t16b").getInt());
	}
}
