// Stand-in for the generator's runtime, written for this project: a repeating zone. Its columns
// are the attributes in the order they were added; each cell keeps a copy of the value given.
// Its value is the number (from 1) of the selected row.
package fr.pcsoft.wdjava.framework.ihm;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

import java.util.ArrayList;
import java.util.List;

public class WDZoneRepetee extends oc {
	public final List<WDObjet[]> lignes = new ArrayList<>();
	public int selection;
	private int colonnes;
	public WDMenuContextuel menu;
	public boolean ecouteSelection;
	public boolean ecouteAppuiLong;

	@Override
	public void initialiserSousObjets() {
		colonnes = 0;
	}

	protected void ajouterAttributZR(WDAttributZR attribut) {
		attribut.zone = this;
		attribut.colonne = colonnes++;
	}

	protected void setMenuContextuel(WDMenuContextuel menu) {
		this.menu = menu;
	}

	protected void activerEcouteurSelection() {
		ecouteSelection = true;
	}

	protected void activerEcouteurLongPress() {
		ecouteAppuiLong = true;
	}

	public void selectionLigne() {
	}

	public void appuiLong() {
	}

	@Override
	protected WDObjet getValeurChamp() {
		return new WDEntier(selection);
	}

	@Override
	public void setValeur(WDObjet ligne) {
		selection = ligne.getInt();
	}

	/** Inserts a row at the given place (from 0). */
	public void insereLigne(int position, WDObjet[] valeurs) {
		WDObjet[] ligne = new WDObjet[valeurs.length];
		for (int i = 0; i < valeurs.length; i++)
			ligne[i] = valeurs[i].getClone();
		lignes.add(position, ligne);
	}

	public void supprimeTout() {
		lignes.clear();
		selection = 0;
	}

	/** A cell of the given row (from 1), "" when there is none. */
	public WDObjet cellule(int ligne, int colonne) {
		if (ligne < 1 || ligne > lignes.size() || colonne >= lignes.get(ligne - 1).length)
			return new WDChaineU("");
		return lignes.get(ligne - 1)[colonne];
	}
}
