/*
 * Stand-in for the generator's runtime: a small working replacement written for this project.
 * Error raised by the ZIP engine {@link c}.
 */
package fr.pcsoft.wdjava.framework.v;

/** A failed ZIP operation: a message, the file or entry concerned, and a non-zero code (see {@link c#a(int)}). */
public class a extends Exception {
	private static final long serialVersionUID = 1L;

	private final int code;
	private final String detail;

	public a(String message, int code) {
		this(message, code, "");
	}

	public a(String message, int code, String detail) {
		super(message);
		this.code = code;
		this.detail = detail == null ? "" : detail;
	}

	/** The file or entry concerned ("" when none). */
	public String a() {
		return detail;
	}

	/** The non-zero error code. */
	public int b() {
		return code;
	}
}
