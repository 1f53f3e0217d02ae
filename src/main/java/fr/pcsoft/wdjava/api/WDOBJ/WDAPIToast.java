package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.g.e;
import fr.pcsoft.wdjava.framework.ihm.k.a;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

/**
 * Fonctions WLangage d'affichage d'un toast.
 */
public class WDAPIToast {
	private static final String contextName = decode(decode(""));
	
	/**
	 * Affiche un toast avec la position, la durée et le dernier paramètre par défaut.
	 */
	public final static void toastAffiche(String message) {
		toastAffiche(message, 0, 2,1);
	}
	
	/**
	 * Affiche un toast à la position donnée, avec la durée et le dernier paramètre par défaut.
	 */
	public final static void toastAffiche(String message, int position) {
		toastAffiche(message, position, 2,1);
	}

	/**
	 * Affiche un toast à la position et pour la durée données, avec le dernier paramètre par défaut.
	 */
	public final static void toastAffiche(String message, int position, int duration) {
		toastAffiche(message, position, duration,1);
	}
	
	
	/**
	 * Affiche un toast dans le contexte d'exécution de la fonction WLangage.
	 */
	public final static void toastAffiche(String message, int position, int duration, int animationIn) {
		WDContexte wdContext = e.a(contextName);
		try {
			a.a(message, position, duration, animationIn);
		}finally {
			wdContext.finExecFoncWL();
		}
	}

	private static String decode(final char[] chars) {
		final int number = chars.length;
		for (int i = 0; number > i; i++) {
			switch (i % 5) {
				case 0:
					chars[i] = (char) (chars[i] ^ 0x3d);
					break;
				case 1:
					chars[i] = (char) (chars[i] ^ 0x19);
					break;
				case 2:
					chars[i] = (char) (chars[i] ^ 0x7d);
					break;
				case 3:
					chars[i] = (char) (chars[i] ^ 0x62);
					break;
				default:
					chars[i] = (char) (chars[i] ^ 0x2d);
			}
		}
		return new String(chars).intern();
	}

	private static char[] decode(final String string) {
		final char[] chars = string.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 0x2d);
		}
		return chars;
	}

}
