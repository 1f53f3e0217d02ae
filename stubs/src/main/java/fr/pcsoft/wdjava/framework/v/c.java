/*
 * Stand-in for the generator's runtime: a small working replacement written for this project.
 * ZIP engine behind WDAPIZip, built on java.util.zip only.
 *
 * Archives are opened (or created) under a name, and each call addresses one by that name. An
 * archive's "files" are its non-folder entries, in archive order, numbered from 1. Every change is
 * written to the archive file at once (rewritten through a temp file), so sizes are always exact.
 * Failures throw {@link a} with a code of MSG (see a(int)); the calls that may not throw return -1
 * or "" instead.
 */
package fr.pcsoft.wdjava.framework.v;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.zip.*;

public class c {
	private static final int NOT_OPEN = 1, BAD_FILE = 2, NO_ENTRY = 3, READ = 4, WRITE = 5, BAD_PARAM = 6;
	private static final String[] MSG = {"", "Archive non ouverte", "Fichier inexistant ou archive invalide",
			"Fichier introuvable dans l'archive", "Erreur de lecture", "Erreur d'écriture", "Paramètre invalide"};

	/** An open archive: its file, the level for files added later, the last entry processed. */
	private static final class Arc {
		final File file;
		int level = Deflater.DEFAULT_COMPRESSION;
		String current = "";
		final Map<String, Integer> levels = new HashMap<>(); // deflate level of the entries added here
		Arc(File f) { file = f; }
	}

	/** One entry of the archive being rewritten: copied from the old archive or read from a file. */
	private static final class Item {
		String name;
		final ZipEntry old;
		final File src;
		Item(String name, ZipEntry old, File src) { this.name = name; this.old = old; this.src = src; }
		boolean dir() { return name.endsWith("/"); }
	}

	private interface Edit { void apply(Arc ar, List<Item> items) throws a; }

	private static final Map<String, Arc> OPEN = new HashMap<>();

	private c() {}

	// ---- archives by name ----

	/** zipOuvre: opens the existing archive file {@code path} under {@code name} (mode ignored). */
	public static int a(String name, String path, int mode, boolean b) throws a {
		File f = abs(path);
		if (!isZip(f)) throw err(BAD_FILE, path);
		OPEN.put(name, new Arc(f));
		return 0;
	}

	/** zipCree: creates a new empty archive file {@code path} (replacing any) under {@code name}. */
	public static int a(String name, String path, int option) throws a {
		File f = abs(path), dir = f.getParentFile();
		if (f.isDirectory() || (dir != null && !dir.isDirectory() && !dir.mkdirs())) throw err(WRITE, path);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
			out.finish();
		} catch (IOException x) { throw err(WRITE, path); }
		OPEN.put(name, new Arc(f));
		return 0;
	}

	/** zipFerme: forgets the archive. */
	public static int c(String name) throws a {
		Arc ar = find(name);
		OPEN.values().removeIf(v -> v == ar);
		return 0;
	}

	/** zipExiste: whether the file exists and reads as an archive. */
	public static boolean f(String path) {
		return path != null && isZip(abs(path));
	}

	/** zipMsgErreur: the message of a code, "" for 0. */
	public static String a(int code) {
		if (code == 0) return "";
		return code > 0 && code < MSG.length ? MSG[code] : "Erreur inconnue (" + code + ")";
	}

	// ---- reading (never throws) ----

	/** zipNbFichier: number of files, -1 on failure. */
	public static int b(String name) {
		try { return files(find(name)).size(); } catch (a x) { return -1; }
	}

	/** zipListeFichier: file names separated by CRLF, "" on failure. */
	public static String d(String name) {
		try {
			List<String> names = new ArrayList<>();
			for (ZipEntry e : files(find(name))) names.add(e.getName());
			return String.join("\r\n", names);
		} catch (a x) { return ""; }
	}

	/** zipInfoFichier: "name TAB size TAB compressed size TAB date (yyyyMMddHHmmss)", "" on failure. */
	public static String a(String name, int index, String entryName) {
		try {
			ZipEntry e = entry(find(name), index, entryName);
			String date = e.getTime() < 0 ? "" : new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(e.getTime()));
			return e.getName() + "\t" + e.getSize() + "\t" + e.getCompressedSize() + "\t" + date;
		} catch (a x) { return ""; }
	}

	/** zipTaille: size in bytes of the archive file, -1 on failure. */
	public static long b(String name, boolean exact) {
		try {
			File f = find(name).file;
			return f.isFile() ? f.length() : -1;
		} catch (a x) { return -1; }
	}

	/** zipTailleFichier: original size of an entry, -1 on failure. */
	public static long a(String name, int index, String entryName, boolean exact) {
		try { return entry(find(name), index, entryName).getSize(); } catch (a x) { return -1; }
	}

	/** zipChercheFichier: number of the first file from {@code start} whose name equals (option) or begins with text. */
	public static int a(String name, String text, boolean option, int start) {
		try {
			Arc ar = find(name);
			List<ZipEntry> files = files(ar);
			String t = slash(text);
			for (int i = Math.max(start, 1); i <= files.size(); i++) {
				String n = files.get(i - 1).getName();
				if (option ? n.equals(t) : n.startsWith(t)) {
					ar.current = n;
					return i;
				}
			}
			return -1;
		} catch (a x) { return -1; }
	}

	/** zipFichierEnCours: the last entry the archive's last operation processed, "" when none. */
	public static String a(String name) {
		try { return find(name).current; } catch (a x) { return ""; }
	}

	/** zipNiveauCompression: level 0..9 for files added later (0: stored). Returns 0 or a code. */
	public static int a(String name, int level) {
		try {
			Arc ar = find(name);
			if (level < 0 || level > 9) return BAD_PARAM;
			ar.level = level;
			return 0;
		} catch (a x) { return x.b(); }
	}

	// ---- extracting ----

	/** zipExtraitFichier: writes one file into {@code folder} under its name without archive folders. */
	public static int a(String name, int index, String entryName, boolean overwrite, String folder) throws a {
		return extractFlat(name, null, index, entryName, folder, overwrite);
	}

	/** zipExtraitListeFichier: the same for each CRLF-separated name. */
	public static int a(String name, String list, String folder, boolean overwrite) throws a {
		return extractFlat(name, lines(list), -1, null, folder, overwrite);
	}

	/** zipExtraitTout: writes every entry under {@code folder} with its path inside the archive. */
	public static int a(String name, boolean overwrite, String folder) throws a {
		Arc ar = find(name);
		ar.current = "";
		File dir = dir(folder);
		try (ZipFile z = zip(ar)) {
			for (ZipEntry e : Collections.list(z.entries())) {
				File t = new File(dir, e.getName());
				if (!e.isDirectory()) extract(ar, z, e, t, overwrite);
				else if (!t.isDirectory() && !t.mkdirs()) throw err(WRITE, t.getPath());
			}
		} catch (IOException x) { throw err(READ, ar.file.getPath()); }
		return 0;
	}

	// ---- adding ----

	/** zipAjouteFichier: stores {@code file} under nameInArchive, else its own name (flag) or its path. */
	public static int b(String name, String file, String nameInArchive, boolean flag) throws a {
		File f = abs(file);
		Map<String, File> add = new LinkedHashMap<>();
		add.put(nameInArchive != null && !nameInArchive.isEmpty() ? entry(nameInArchive)
				: flag ? f.getName() : entry(f.getPath()), f);
		return add(find(name), add);
	}

	/** zipAjouteListeFichier: stores each CRLF-separated file under its own name. */
	public static int a(String name, String crlfFiles) throws a {
		Map<String, File> add = new LinkedHashMap<>();
		for (String s : lines(crlfFiles)) add.put(abs(s).getName(), abs(s));
		return add(find(name), add);
	}

	/** zipAjouteRepertoire: stores the folder's files under their path minus {@code base}, or from the folder's name on. */
	public static int a(String name, String folder, boolean recursive, String base) throws a {
		Arc ar = find(name);
		File d = abs(folder);
		if (!d.isDirectory()) throw err(BAD_FILE, folder);
		List<File> found = new ArrayList<>();
		walk(d, recursive, found);
		String b = base == null || base.isEmpty() ? "" : abs(base).getPath();
		int cut = d.getParentFile() == null ? 0 : d.getParentFile().getPath().length();
		Map<String, File> add = new LinkedHashMap<>();
		for (File f : found) {
			String p = f.getPath();
			add.put(entry(!b.isEmpty() && p.startsWith(b) ? p.substring(b.length()) : p.substring(cut)), f);
		}
		return add.isEmpty() ? 0 : add(ar, add);
	}

	// ---- changing ----

	/** zipChangeChemin: renames a file of the archive. */
	public static int a(String name, int index, String entryName, String newName) throws a {
		String n = entry(newName);
		if (n.isEmpty() || n.endsWith("/")) throw err(BAD_PARAM, newName);
		change(find(name), (ar, items) -> {
			Item it = pick(items, index, entryName);
			for (Item o : items) if (o != it && o.name.equals(n)) throw err(BAD_PARAM, newName);
			Integer lv = ar.levels.remove(it.name);
			if (lv != null) ar.levels.put(n, lv);
			it.name = n;
			ar.current = n;
		});
		return 0;
	}

	/** zipSupprimeFichier: deletes one file of the archive. */
	public static int b(String name, int index, String entryName) throws a {
		change(find(name), (ar, items) -> remove(ar, items, pick(items, index, entryName)));
		return 0;
	}

	/** zipSupprimeListeFichier: deletes each CRLF-separated file (all must exist, else nothing changes). */
	public static int b(String name, String crlfNames) throws a {
		change(find(name), (ar, items) -> {
			List<Item> gone = new ArrayList<>();
			for (String n : lines(crlfNames)) gone.add(pick(items, -1, n));
			for (Item it : gone) remove(ar, items, it);
		});
		return 0;
	}

	/** zipSupprimeTout: deletes every entry. */
	public static int e(String name) throws a {
		change(find(name), (ar, items) -> {
			for (Item it : new ArrayList<>(items)) remove(ar, items, it);
		});
		return 0;
	}

	// ---- helpers ----

	private static a err(int code, String detail) {
		return new a(MSG[code], code, detail);
	}

	private static File abs(String path) {
		return new File(path == null ? "" : path).getAbsoluteFile().toPath().normalize().toFile();
	}

	private static File dir(String folder) {
		return abs(folder == null || folder.isEmpty() ? "." : folder);
	}

	private static String slash(String s) {
		return s == null ? "" : s.replace('\\', '/');
	}

	/** A path as an entry name: "/" separators, no drive, no leading separator. */
	private static String entry(String s) {
		String n = slash(s);
		if (n.length() > 1 && n.charAt(1) == ':') n = n.substring(2);
		while (n.startsWith("/")) n = n.substring(1);
		return n;
	}

	private static List<String> lines(String s) {
		List<String> out = new ArrayList<>();
		for (String l : (s == null ? "" : s).split("\r\n|\n|\r")) if (!l.isEmpty()) out.add(l);
		return out;
	}

	private static boolean isZip(File f) {
		if (!f.isFile()) return false;
		try (ZipFile z = new ZipFile(f)) { return z.size() >= 0; } catch (IOException x) { return false; }
	}

	/** The archive open under this name. */
	private static Arc find(String name) throws a {
		Arc ar = OPEN.get(name);
		if (ar != null) return ar;
		throw err(NOT_OPEN, name);
	}

	private static ZipFile zip(Arc ar) throws a {
		try { return new ZipFile(ar.file); } catch (IOException x) {
			throw err(ar.file.isFile() ? READ : BAD_FILE, ar.file.getPath());
		}
	}

	private static List<ZipEntry> files(ZipFile z) {
		List<ZipEntry> out = new ArrayList<>();
		for (ZipEntry e : Collections.list(z.entries())) if (!e.isDirectory()) out.add(e);
		return out;
	}

	private static List<ZipEntry> files(Arc ar) throws a {
		try (ZipFile z = zip(ar)) { return files(z); } catch (IOException x) { throw err(READ, ar.file.getPath()); }
	}

	/** One file looked up for reading; it becomes the archive's current entry. */
	private static ZipEntry entry(Arc ar, int index, String name) throws a {
		ZipEntry e = pick(files(ar), index, name);
		ar.current = e.getName();
		return e;
	}

	/** The file at {@code index} (from 1), or named {@code name} when index is -1; folder entries are skipped. */
	private static <T> T pick(List<T> list, int index, String name) throws a {
		List<T> files = new ArrayList<>();
		for (T t : list) if (!(t instanceof Item && ((Item) t).dir())) files.add(t);
		if (index == -1 || index == 0 && name != null && !name.isEmpty()) {
			for (T t : files)
				if ((t instanceof Item ? ((Item) t).name : ((ZipEntry) t).getName()).equals(slash(name))) return t;
			throw err(NO_ENTRY, name);
		}
		if (index < 1 || index > files.size()) throw err(NO_ENTRY, String.valueOf(index));
		return files.get(index - 1);
	}

	/** Extracts the files at {@code index} or named in {@code names} into {@code folder}, without their folders. */
	private static int extractFlat(String name, List<String> names, int index, String entryName, String folder, boolean overwrite) throws a {
		Arc ar = find(name);
		ar.current = "";
		try (ZipFile z = zip(ar)) {
			List<ZipEntry> files = files(z);
			for (String n : names == null ? Collections.singletonList(entryName) : names) {
				ZipEntry e = pick(files, names == null ? index : -1, n);
				extract(ar, z, e, new File(dir(folder), e.getName().substring(e.getName().lastIndexOf('/') + 1)), overwrite);
			}
		} catch (IOException x) { throw err(READ, ar.file.getPath()); }
		return 0;
	}

	/** Writes one entry to {@code t}; an existing file is left as it is when overwrite is false. */
	private static void extract(Arc ar, ZipFile z, ZipEntry e, File t, boolean overwrite) throws a {
		ar.current = e.getName();
		if (t.isDirectory()) throw err(WRITE, t.getPath());
		if (t.exists() && !overwrite) return;
		File p = t.getParentFile();
		if (p != null && !p.isDirectory() && !p.mkdirs()) throw err(WRITE, p.getPath());
		InputStream in;
		try { in = z.getInputStream(e); } catch (IOException x) { throw err(READ, e.getName()); }
		try (InputStream i = in; OutputStream out = new FileOutputStream(t)) {
			copy(i, out, e.getName());
		} catch (IOException x) { throw err(WRITE, t.getPath()); }
		if (e.getTime() >= 0) t.setLastModified(e.getTime());
	}

	private static void copy(InputStream in, OutputStream out, String what) throws a {
		byte[] buf = new byte[8192];
		for (int n;;) {
			try { n = in.read(buf); } catch (IOException x) { throw err(READ, what); }
			if (n < 0) return;
			try { out.write(buf, 0, n); } catch (IOException x) { throw err(WRITE, what); }
		}
	}

	private static void walk(File d, boolean recursive, List<File> out) {
		File[] list = d.listFiles();
		if (list == null) return;
		Arrays.sort(list);
		for (File f : list) {
			if (f.isFile()) out.add(f);
			else if (recursive && f.isDirectory()) walk(f, true, out);
		}
	}

	private static void remove(Arc ar, List<Item> items, Item it) {
		items.remove(it);
		ar.levels.remove(it.name);
		ar.current = it.name;
	}

	/** Adds files (entry name to file), replacing entries of the same name, in one rewrite. */
	private static int add(Arc ar, Map<String, File> add) throws a {
		for (Map.Entry<String, File> m : add.entrySet())
			if (!m.getValue().isFile() || m.getKey().isEmpty()) throw err(BAD_FILE, m.getValue().getPath());
		change(ar, (arc, items) -> {
			for (Map.Entry<String, File> m : add.entrySet()) {
				Item it = new Item(m.getKey(), null, m.getValue());
				int at = -1;
				for (int i = 0; i < items.size(); i++) if (items.get(i).name.equals(it.name)) at = i;
				if (at >= 0) items.set(at, it); else items.add(it);
				arc.levels.put(it.name, arc.level);
				arc.current = it.name;
			}
		});
		return 0;
	}

	/** Rewrites the archive through a temp file after {@code edit} changed its list of entries. */
	private static void change(Arc ar, Edit edit) throws a {
		ar.current = "";
		File tmp = null;
		try (ZipFile z = zip(ar)) {
			List<Item> items = new ArrayList<>();
			for (ZipEntry e : Collections.list(z.entries())) items.add(new Item(e.getName(), e, null));
			edit.apply(ar, items);
			tmp = File.createTempFile("zip", ".tmp", ar.file.getParentFile());
			try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tmp))) {
				for (Item it : items) write(ar, z, it, out);
			}
		} catch (IOException | a x) {
			if (tmp != null) tmp.delete();
			throw x instanceof a ? (a) x : err(WRITE, ar.file.getPath());
		}
		try { Files.move(tmp.toPath(), ar.file.toPath(), StandardCopyOption.REPLACE_EXISTING); } catch (IOException x) {
			tmp.delete();
			throw err(WRITE, ar.file.getPath());
		}
	}

	/** Writes one item: old entries keep their method (and the level they were added with), new files use theirs. */
	private static void write(Arc ar, ZipFile z, Item it, ZipOutputStream out) throws IOException, a {
		ZipEntry e = new ZipEntry(it.name);
		long time = it.src != null ? it.src.lastModified() : it.old.getTime();
		if (time >= 0) e.setTime(time);
		if (it.dir()) {
			out.putNextEntry(e);
			out.closeEntry();
			return;
		}
		int level = ar.levels.getOrDefault(it.name, Deflater.DEFAULT_COMPRESSION);
		byte[] data = null;
		if (it.src != null) {
			try { data = Files.readAllBytes(it.src.toPath()); } catch (IOException x) { throw err(READ, it.src.getPath()); }
		}
		if (data != null ? level == 0 : it.old.getMethod() == ZipEntry.STORED) {
			e.setMethod(ZipEntry.STORED);
			CRC32 crc = new CRC32();
			if (data != null) crc.update(data);
			e.setCrc(data != null ? crc.getValue() : it.old.getCrc());
			e.setSize(data != null ? data.length : it.old.getSize());
			e.setCompressedSize(e.getSize());
		} else {
			out.setLevel(level);
		}
		out.putNextEntry(e);
		if (data != null) out.write(data);
		else try (InputStream in = z.getInputStream(it.old)) { copy(in, out, it.name); }
		out.closeEntry();
	}
}
