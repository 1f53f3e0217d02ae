// Stand-in for the generator's runtime, written for this project: the screen values a project
// describes.
package fr.pcsoft.wdjava.framework.projet;

public enum EWDInfoPlateforme {
	LARGEUR_ECRAN, HAUTEUR_ECRAN, DPI_ECRAN, HAUTEUR_BARRE_TITRE, HAUTEUR_BARRE_SYSTEME, HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS
}
