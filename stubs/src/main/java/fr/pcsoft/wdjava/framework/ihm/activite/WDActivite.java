// Stand-in for the generator's runtime, written for this project: the Android activity of a
// window. It shows the window plainly (title, then each visible control whose position is not
// negative, in the order added) and turns the user's gestures into the window's events.
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDJauge;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.oc;
import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

import java.util.ArrayList;
import java.util.List;

public abstract class WDActivite extends Activity {
	private WDFenetre fenetre;

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		fenetre = getFenetre();
		// A window closed before its activity was created finishes it at once.
		if (!fenetre.ouverte) {
			finish();
			return;
		}
		fenetre.activite = this;
		afficher();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isFinishing())
			return;
		WDCollProcAndroid.setActiviteEnCours(this);
		if (fenetre.ecouteFocus)
			evenement(fenetre::priseDeFocus);
		afficher();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (fenetre != null && fenetre.activite == this)
			fenetre.activite = null;
	}

	/** Back presses the window's cancel button, or closes the window when it has none. */
	@Override
	public void onBackPressed() {
		for (oc champ : fenetre.champs)
			if (champ instanceof WDBouton && ((WDBouton) champ).typeBouton == 3) {
				cliquer((WDBouton) champ);
				return;
			}
		fenetre.fermer();
	}

	private void evenement(Runnable code) {
		fenetre.executer(code);
		afficher();
	}

	private void cliquer(WDBouton bouton) {
		if (bouton.ecouteClic && bouton.etat != 4)
			evenement(bouton::clicSurBoutonGauche);
	}

	private void selectionner(WDZoneRepetee zone, int ligne) {
		zone.selection = ligne;
		if (zone.ecouteSelection)
			evenement(zone::selectionLigne);
	}

	/** A long press selects the row, runs the zone's code, then shows its menu's visible options. */
	private void appuyerLongtemps(WDZoneRepetee zone, int ligne) {
		zone.selection = ligne;
		WDAPIDivers.saisieReprise = false;
		if (zone.ecouteAppuiLong)
			evenement(zone::appuiLong);
		if (WDAPIDivers.saisieReprise || zone.menu == null)
			return;
		List<WDOptionMenu> options = new ArrayList<>();
		for (WDOptionMenu option : zone.menu.options)
			if (option.visible)
				options.add(option);
		if (options.isEmpty())
			return;
		String[] libelles = new String[options.size()];
		for (int i = 0; i < libelles.length; i++)
			libelles[i] = options.get(i).libelle;
		new AlertDialog.Builder(this).setItems(libelles, (dialogue, i) -> {
			if (options.get(i).ecouteSelection)
				evenement(options.get(i)::selectionOptionMenu);
		}).show();
	}

	/** Shows the window's present state. */
	private void afficher() {
		setTitle(fenetre.titre);
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		for (oc champ : fenetre.champs) {
			if (!champ.visible || champ.y < 0)
				continue;
			if (champ instanceof WDZoneRepetee) {
				vue.addView(liste((WDZoneRepetee) champ), new LinearLayout.LayoutParams(-1, 0, 1));
			} else if (champ instanceof WDBouton) {
				Button bouton = new Button(this);
				bouton.setText(champ.libelle);
				bouton.setEnabled(champ.etat != 4);
				bouton.setOnClickListener(v -> cliquer((WDBouton) champ));
				vue.addView(bouton);
			} else if (champ instanceof WDJauge) {
				ProgressBar jauge = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
				jauge.setMax(((WDJauge) champ).getBorneMax());
				jauge.setProgress(champ.getInt());
				vue.addView(jauge);
			} else if (champ instanceof WDLibelle) {
				TextView texte = new TextView(this);
				texte.setText(champ.getString());
				vue.addView(texte);
			}
		}
		setContentView(vue);
	}

	/** The zone as a list whose rows show the icon, label and info cells. */
	private ListView liste(WDZoneRepetee zone) {
		ListView liste = new ListView(this);
		liste.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return zone.lignes.size();
			}

			@Override
			public Object getItem(int position) {
				return zone.lignes.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View ancienne, ViewGroup parent) {
				LinearLayout ligne = new LinearLayout(WDActivite.this);
				ImageView icone = new ImageView(WDActivite.this);
				icone.setImageResource(WDProjet.getIdFichierAssocie(zone.cellule(position + 1, 0).getString()));
				ligne.addView(icone);
				for (int colonne : new int[]{1, 4}) {
					TextView texte = new TextView(WDActivite.this);
					texte.setText(zone.cellule(position + 1, colonne).getString());
					ligne.addView(texte, new LinearLayout.LayoutParams(0, -2, 1));
				}
				return ligne;
			}
		});
		liste.setOnItemClickListener((parent, vue, position, id) -> selectionner(zone, position + 1));
		liste.setOnItemLongClickListener((parent, vue, position, id) -> {
			appuyerLongtemps(zone, position + 1);
			return true;
		});
		return liste;
	}
}
