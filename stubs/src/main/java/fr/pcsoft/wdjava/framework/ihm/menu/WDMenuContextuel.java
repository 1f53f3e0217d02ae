// Stand-in for the generator's runtime, written for this project: a context menu and its options.
package fr.pcsoft.wdjava.framework.ihm.menu;

import fr.pcsoft.wdjava.framework.ihm.oc;

import java.util.ArrayList;
import java.util.List;

public class WDMenuContextuel extends oc {
	public final List<WDOptionMenu> options = new ArrayList<>();

	protected void ajouterMenu(WDOptionMenu option) {
		options.add(option);
	}
}
