// Stand-in for the generator's runtime, written for this project: a one-dimension array of
// texts, the only kind the application declares.
package fr.pcsoft.wdjava.framework;

import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet {
	public final List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int dimensions, int[] tailles, int options, int typeElement) {
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(elements.size());
	}

	@Override
	public String getString() {
		return String.join("\r\n", elements.stream().map(WDObjet::getString).toArray(String[]::new));
	}

	@Override
	public void setValeur(WDObjet v) {
		elements.clear();
		elements.addAll(((WDTableauSimple) v).elements);
	}
}
