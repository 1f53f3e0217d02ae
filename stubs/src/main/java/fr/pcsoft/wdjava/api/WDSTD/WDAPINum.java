// Stand-in for the generator's runtime, written for this project: number formatting.
package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPINum {
	/** "d..." a whole number ("3"); ",Nf..." N decimals ("1.5"). */
	public static WDObjet numeriqueVersChaine(WDObjet valeur, String format) {
		Matcher decimales = Pattern.compile(",(\\d+)f").matcher(format);
		if (decimales.find())
			return new WDChaineU(String.format(Locale.ROOT, "%." + decimales.group(1) + "f", valeur.getDouble()));
		return new WDChaineU(Long.toString((long) valeur.getDouble()));
	}
}
