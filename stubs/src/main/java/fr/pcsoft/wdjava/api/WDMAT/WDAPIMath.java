// Stand-in for the generator's runtime, written for this project: maths functions.
package fr.pcsoft.wdjava.api.WDMAT;

import fr.pcsoft.wdjava.framework.WDObjet;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDAPIMath {
	/** Rounds to that number of decimals. */
	public static WDObjet arrondi(WDObjet valeur, int decimales) {
		double d = valeur.getDouble();
		if (Double.isNaN(d) || Double.isInfinite(d))
			return WDObjet.nombre(d);
		return WDObjet.nombre(BigDecimal.valueOf(d).setScale(decimales, RoundingMode.HALF_UP).doubleValue());
	}
}
