// Stand-in for the generator's runtime, written for this project: the common base of windows,
// controls, zone attributes and menus. A control's value is its own (label text, image path,
// gauge value). The presentation settings that the plain screen of WDActivite does not use
// (colours, frames, fonts, anchoring, 9-images, quid, checksum...) are kept as empty members.
package fr.pcsoft.wdjava.framework.ihm;

import android.graphics.Typeface;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuContextuel;

/**
 * Reads and writes of a control's value go through getValeurChamp: getString, getDouble,
 * isNumerique and setValeur each forward to it, and by default it returns the field valeur. A
 * subclass that overrides getValeurChamp, as WDAttributZR does with its zone cell, redirects those
 * four. setValeurInitiale, however, writes the field valeur directly, so in such a subclass it
 * does not reach the redirected value.
 */
public class oc extends WDObjet {
	public String nom = "";
	public String libelle = "";
	public WDFenetre fenetre;
	/** Vertical position: a negative one lies outside the visible area. */
	public int y;
	public boolean visible = true;
	/** 0 enabled, 4 disabled. */
	public int etat;
	protected WDObjet valeur = new WDChaineU();

	public static Typeface creerPolice(String nom, double taille, int style) {
		return Typeface.create(nom, style);
	}

	protected WDObjet getValeurChamp() {
		return valeur;
	}

	@Override
	public String getString() {
		return getValeurChamp().getString();
	}

	@Override
	public double getDouble() {
		return getValeurChamp().getDouble();
	}

	@Override
	public boolean isNumerique() {
		return getValeurChamp().isNumerique();
	}

	@Override
	public void setValeur(WDObjet v) {
		getValeurChamp().setValeur(v);
	}

	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	public void activerEcoute() {
	}

	public void terminerInitialisation() {
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	public void setPositionInitiale(int x, int y) {
		this.y = y;
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setEtatInitial(int etat) {
		this.etat = etat;
	}

	public void setEtat(int etat) {
		this.etat = etat;
	}

	public void setValeurInitiale(String valeur) {
		this.valeur.setValeur(valeur);
	}

	public void setType(int type) {}
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setNote(String note) {}
	public void setMenuContextuelSysteme() {}
	public void setTailleInitiale(int largeur, int hauteur) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setCouleur(int couleur) {}
	public void setCouleurFond(int couleur) {}
	public void setPersistant(boolean persistant) {}
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}
	public void setImageFond(String image, int mode, int x, int y) {}
	public void setImageFond(String image, int mode, int x, int y, int etats) {}
	public void setImageFond9Images(int[] modes, int gauche, int droite, int haut, int bas) {}
	public void setImageFondEtat(int etat) {}
	public void setImage(String image) {}
	public void setImage(String image, int mode, int etats) {}
	public void setImage(String image, int mode, int x, int y) {}
	public void setImageEtat(int etat) {}
	public void setAltitude(int altitude) {}
	public void setAncrage(int ancrage) {}
	public void setTauxAncrage(int a, int b, int c, int d) {}
	public void setPlan(int plan) {}
	public void setNavigable(boolean navigable) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setStyleLibelle(int couleur, Typeface police, int taille) {}
	public void setStyleLibelle(int couleur, int fond, Typeface police, int taille) {}
	public void setStyleLibelleRepos(int couleur, Typeface police) {}
	public void setStyleLibelleSurvol(int couleur, Typeface police) {}
	public void setStyleLibelleEnfonce(int couleur, Typeface police) {}
	public void setStyleOptionRepos(int couleur, int fond, Typeface police) {}
	public void setStyleOptionSurvol(int couleur, int fond, Typeface police) {}
	public void setStyleCadreRepos(int a, int b, int c, int d, int e, int f) {}
	public void setStyleCadreSurvol(int a, int b, int c, int d, int e, int f) {}
	public void setStyleCadreEnfonce(int a, int b, int c, int d, int e, int f) {}
	public void setCadreExterieur(int a, int b, int c, int d, int e, int f) {}
	public void setCadreInterne(int a, int b, int c, int d, int e, int f) {}
	public void setCadreCelluleSelection9Images(String image, int[] modes, int[] marges, int a, int b) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setLibelleHAlign(int alignement) {}
	public void setLibelleVAlign(int alignement) {}
	public void setEllipse(int ellipse) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {}
	public void setParamAffichage(int a, int b, int c, int d) {}
	public void setParamImage(int mode, int a, boolean b, int c) {}
	public void setStyleJauge(int a, int b, int c, int d, boolean e) {}
	public void setTransparence(int transparence) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setTypeActionPredefinie(int type) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setModeAscenseur(int a, int b) {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setStyleSeparateurVerticaux(boolean separateur, int couleur) {}
	public void setStyleSeparateurHorizontaux(int style, int couleur) {}
	public void setCouleurCellule(int a, int b, int c, int d) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setCochee(boolean cochee) {}
	public void setNumero(int numero) {}
	public void setAffichageDansActionBar(boolean affichage) {}
	public void setConteneurMenu(WDMenuContextuel menu) {}
	public void setChampAssocie(oc champ) {}
	public void setProprieteAssocie(EWDPropriete propriete) {}
	public void ajouterChamp(String nom, oc champ) {}
	public void creerAttributAuto() {}
}
