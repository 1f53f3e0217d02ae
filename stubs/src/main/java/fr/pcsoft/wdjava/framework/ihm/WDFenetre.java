// Stand-in for the generator's runtime, written for this project: a window. Opening it builds it
// afresh and starts its activity (the window class's nested WDActiviteFenetre), which shows it.
package fr.pcsoft.wdjava.framework.ihm;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

import java.util.ArrayList;
import java.util.List;

public abstract class WDFenetre extends oc {
	/** The controls, in the order they were added. */
	public final List<oc> champs = new ArrayList<>();
	public String titre = "";
	public boolean ouverte;
	public boolean ecouteFocus;
	public Activity activite;

	protected abstract void creerChamps();

	public abstract String getNomGabarit();

	public abstract boolean isMaximisee();

	public abstract boolean isAvecBarreSysteme();

	public abstract boolean isAvecBarreDeTitre();

	public abstract boolean isAvecAscenseurAuto();

	public abstract boolean isAvecActionBar();

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void init() {
	}

	public void priseDeFocus() {
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	protected void ajouter(String nom, oc champ) {
		champs.add(champ);
	}

	protected void ajouterMenuContextuel(WDMenuContextuel menu) {
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
	}

	protected WDFenetre getWDFenetreThis() {
		return this;
	}

	protected void activerEcouteurFocus() {
		ecouteFocus = true;
	}

	protected void initExecProcLocale(String nom) {
		WDContexte.entrer(this);
	}

	protected void finExecProcLocale() {
		WDContexte.sortir();
	}

	public void verifierOuverte() {
		if (!ouverte)
			throw new IllegalStateException("La fenêtre " + nom + " n'est pas ouverte");
	}

	/** Runs code of this window, as its events do. */
	public void executer(Runnable code) {
		WDContexte.entrer(this);
		try {
			code.run();
		} finally {
			WDContexte.sortir();
		}
	}

	/** Builds the window afresh, then starts its activity above the one in front; the caller goes on. */
	public void ouvrir(WDObjet[] parametres) {
		executer(() -> {
			champs.clear();
			activite = null;
			creerChamps();
			initialiserObjet();
			ouverte = true;
			declarerGlobale(parametres);
			init();
		});
		Activity enCours = WDCollProcAndroid.getActiviteEnCours();
		enCours.startActivity(new Intent().setClassName(enCours, getClass().getName() + "$WDActiviteFenetre"));
	}

	/** Closes the window: its activity finishes now, or as soon as it is created. */
	public void fermer() {
		ouverte = false;
		if (activite != null)
			activite.finish();
	}
}
