// Stand-in for the generator's runtime, written for this project: an option of a menu.
package fr.pcsoft.wdjava.framework.ihm.menu;

import fr.pcsoft.wdjava.framework.ihm.oc;

public class WDOptionMenu extends oc {
	public boolean ecouteSelection;

	protected WDOptionMenu(boolean optionnel) {
	}

	protected void activerEcouteurSelectionMenu() {
		ecouteSelection = true;
	}

	public void selectionOptionMenu() {
	}
}
