// Stand-in for the generator's runtime, written for this project: string functions.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIChaine {
	/** The rank that means the last occurrence or the last field. */
	private static final int DERNIER = 0x80000003;

	public static WDObjet remplace(WDObjet texte, WDObjet ancien, WDObjet nouveau) {
		String s = texte.getString();
		return new WDChaineU(ancien.getString().isEmpty() ? s : s.replace(ancien.getString(), nouveau.getString()));
	}

	/** The position (from 1) of that occurrence of the text searched, 0 when absent. */
	public static WDObjet positionOccurrence(WDObjet texte, WDObjet recherche, int rang) {
		String s = texte.getString(), r = recherche.getString();
		int position = -1;
		if (rang == DERNIER)
			position = s.lastIndexOf(r);
		else
			for (int i = 0; i < rang && (i == 0 || position >= 0); i++)
				position = s.indexOf(r, position + 1);
		return new WDEntier(position + 1);
	}

	public static WDObjet chaineOccurrence(WDObjet texte, WDObjet recherche) {
		String s = texte.getString(), r = recherche.getString();
		int nombre = 0;
		for (int i = r.isEmpty() ? -1 : s.indexOf(r); i >= 0; i = s.indexOf(r, i + r.length()))
			nombre++;
		return new WDEntier(nombre);
	}

	/** The field of that rank (from 1), "" beyond the last. */
	public static WDObjet extraitChaine(WDObjet texte, int rang, WDObjet separateur) {
		String[] champs = texte.getString().split(Pattern.quote(separateur.getString()), -1);
		int i = rang == DERNIER ? champs.length - 1 : rang - 1;
		return new WDChaineU(i >= 0 && i < champs.length ? champs[i] : "");
	}

	/** With a TAB as separator. */
	public static WDObjet extraitChaine(WDObjet texte, int rang) {
		return extraitChaine(texte, rang, new WDChaineU("\t"));
	}

	/** Removes one trailing separator. */
	public static WDObjet decompleteRep(String chemin) {
		return new WDChaineU(chemin.endsWith("/") || chemin.endsWith("\\") ? chemin.substring(0, chemin.length() - 1) : chemin);
	}

	/** The number a text starts with, 0 when none. */
	public static WDObjet val(WDObjet texte) {
		Matcher m = Pattern.compile("^\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)").matcher(texte.getString());
		return WDObjet.nombre(m.find() ? Double.parseDouble(m.group().trim()) : 0);
	}
}
