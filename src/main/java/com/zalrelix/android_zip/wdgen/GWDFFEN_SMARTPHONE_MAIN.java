/*
 * Drives the main browsing window of the app. A repeated zone lists root shortcuts, disk folders
 * and .zip files, or the folders and entries inside one archive opened under the name
 * "zipArchive", and the user can extract a whole archive, a single entry or an archive folder from
 * it. fWD_listeElements fills the zone, and selectionLigne reacts to a tapped row by its type
 * value: 55 for disk folders and shortcuts, 39 for archives, 4 for archive folders and 8 for
 * archive entries. These methods share the window state REP_ENCOURS, ARCHIVE_OUVERTE,
 * ARCHIVE_ENCOURS, the cached entry list ARCHIVE_FICHIERS and REPEXTRACTION. The Extraire menu
 * option opens a child window, and fWD_extraireDans runs behind a gauge window when this window
 * regains focus with REPEXTRACTION set.
 */
package com.zalrelix.android_zip.wdgen;

import fr.pcsoft.wdjava.api.WDMAT.WDAPIMath;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIToast;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDSTD.WDAPINum;
import fr.pcsoft.wdjava.api.WDSTD.WDAPISys;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDVM.WDAPICollection;
import fr.pcsoft.wdjava.api.WDVM.WDAPITableau;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.api.WDZIP.WDAPIZip;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineOptionnelle;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.oc;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;
import fr.pcsoft.wdjava.framework.pourtout.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

/**
 * Holds the shared browsing state in the five vWD_ fields and the controls made in creerChamps.
 * Every procedure below reads and writes these same instances.
 */
public class GWDFFEN_SMARTPHONE_MAIN extends WDFenetre
{
	/**
	 * Current disk folder being listed, set only when fWD_listeElements runs outside an archive.
	 * Empty means the root view, which BTN_Abandon takes as the signal to close the window. All
	 * five fields start as WDVarNonAllouee.ref and are replaced with real variables in
	 * declarerGlobale.
	 */
	public WDObjet vWD_REP_ENCOURS = WDVarNonAllouee.ref;
	/**
	 * True while an archive is held open as "zipArchive". selectionLigne closes that archive and
	 * resets the archive state before it opens another archive or goes back to a disk folder.
	 */
	public WDObjet vWD_ARCHIVE_OUVERTE = WDVarNonAllouee.ref;
	/**
	 * Full path of the archive opened as "zipArchive". It is used for the path label and for the
	 * parent row that leads back to the archive's disk folder.
	 */
	public WDObjet vWD_ARCHIVE_ENCOURS = WDVarNonAllouee.ref;
	/**
	 * Cached entries of the open archive, as "niveau;type;chemin" strings. It is filled on the
	 * first root listing of the archive and emptied when the archive is closed.
	 */
	public WDObjet vWD_ARCHIVE_FICHIERS = WDVarNonAllouee.ref;
	/**
	 * Target folder of a pending extraction. priseDeFocus starts fWD_extraireDans when this is not
	 * empty, and fWD_extraireDans clears it straight away so the extraction runs once.
	 */
	public WDObjet vWD_REPEXTRACTION = WDVarNonAllouee.ref;
	/**
	 * Activité associée à la fenêtre FEN_SMARTPHONE_MAIN.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{
		/**
		 * Gives the activity the window instance held by the project object rather than a new
		 * window.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_MAIN;
		}
	}

	////////////////////////////////////////////////////////////////////////////
	/// Déclaration des champs
	/**
	 * Zone répétée de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "ZR_FICHIERS"
	 */
	public GWDZR_FICHIERS mWD_ZR_FICHIERS;
	/**
	 * Image de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "IMG_DOSSIER"
	 */
	public GWDIMG_DOSSIER mWD_IMG_DOSSIER;
	/**
	 * Image de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "IMG_DOSSIER_PARENT"
	 */
	public GWDIMG_DOSSIER_PARENT mWD_IMG_DOSSIER_PARENT;
	/**
	 * Image de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "IMG_SDCARD"
	 */
	public GWDIMG_SDCARD mWD_IMG_SDCARD;
	/**
	 * Image de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "IMG_SYSTEM"
	 */
	public GWDIMG_SYSTEM mWD_IMG_SYSTEM;
	/**
	 * Image de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "IMG_ARCHIVE"
	 */
	public GWDIMG_ARCHIVE mWD_IMG_ARCHIVE;
	/**
	 * Image de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "IMG_EXEMPLE"
	 */
	public GWDIMG_EXEMPLE mWD_IMG_EXEMPLE;
	/**
	 * Libellé de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "LIB_CHEMIN"
	 */
	public GWDLIB_CHEMIN mWD_LIB_CHEMIN;
	/**
	 * Image de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "IMG_FICHIER"
	 */
	public GWDIMG_FICHIER mWD_IMG_FICHIER;
	/**
	 * Bouton de la fenêtre GWDFFEN_SMARTPHONE_MAIN : "BTN_Abandon"
	 */
	public GWDBTN_Abandon mWD_BTN_Abandon;
	/**
	 * Menu contextuel de la zone répétée : "MENU_ARCHIVE"
	 */
	public GWDMMENU_ARCHIVE mWD_MENU_ARCHIVE;

	////////////////////////////////////////////////////////////////////////////
	/// Déclaration des procédures
	public void fWD_listeElements(WDObjet parametreChemin, WDObjet parametreArchive)
	{
		// Fills ZR_FICHIERS for one place. When nomArchive is empty, chemin is a disk folder, or
		// empty for the root shortcuts; otherwise chemin is a folder inside the archive opened
		// under nomArchive, or empty for its root. initExecProcLocale is paired with
		// finExecProcLocale in the outer finally, so it is closed even on the early return or on
		// an exception.
		initExecProcLocale("ListeEléments");
		WDObjet chemin = null;
		WDObjet nomArchive = null;
		WDObjet dossiers = new WDChaineU();
		WDObjet archives = new WDChaineU();
		WDObjet ligneDossier = new WDChaineU();
		WDObjet ligneArchive = new WDChaineU();
		WDObjet dossierParent = new WDChaineU();
		WDObjet texte = new WDChaineU();
		WDObjet nb = new WDEntier();
		WDObjet fichiers = new WDChaineU();
		// Work arrays for building the entry cache: tabFichiers holds the raw entry names and
		// tabDossiers the distinct folder rows derived from them.
		WDTableauSimple tabFichiers = new WDTableauSimple(1, new int[]{0}, 0, 16);
		WDTableauSimple tabDossiers = new WDTableauSimple(1, new int[]{0}, 0, 16);
		WDChaineU element = new WDChaineU();
		WDObjet dossier = new WDChaineU();
		WDObjet niveauReference = new WDEntier();
		WDObjet ligne = new WDChaineU();
		WDObjet niveau = new WDEntier();
		try
		{
			// Both parameters pass through traiterParametre. The shorter overloads below pass an
			// empty string for whatever they leave out, so empty means root or no archive.
			chemin = WDParametre.traiterParametre(parametreChemin, 1, true, 16);
			nomArchive = WDParametre.traiterParametre(parametreArchive, 2, true, 16);
			GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Récupération de la liste des fichiers et dossiers de : ").
					opPlus(new WDChaineOptionnelle("(").opPlus(nomArchive).opPlus(new WDChaineOptionnelle(") ")).getClone()).
					opPlus((chemin.opEgal("") ? new WDChaineU("<Racine>") : chemin).getClone()));
			// Outside an archive the folder becomes REP_ENCOURS. The path label shows the folder
			// behind a leading separator, with the archives folder replaced by "Archives" and then
			// the storage-card folder replaced by "SDCARD".
			if (nomArchive.opEgal(""))
			{
				vWD_REP_ENCOURS.setValeur(chemin);
				mWD_LIB_CHEMIN.setValeur(
						chemin.opEgal("") ? new WDChaineU("Aucun dossier en cours") : 
						new WDChaineOptionnelle(GWDPAndroid_ZIP.vWD_SEPARATEUR).opPlus(
								WDAPIChaine.remplace(
										WDAPIChaine.remplace(
												chemin, 
												GWDPAndroid_ZIP.vWD_ARCHIVES, 
												new WDChaineU("Archives")), 
										WDAPISys.sysRepCarteStockage(), 
										new WDChaineU("SDCARD"))));
			}
			else
			{
				// Inside an archive REP_ENCOURS is left as it was. The label shows the archive
				// path with the same two replacements, then a separator, then the folder inside
				// the archive.
				mWD_LIB_CHEMIN.setValeur(
						new WDChaineOptionnelle(GWDPAndroid_ZIP.vWD_SEPARATEUR).opPlus(
								WDAPIChaine.remplace(
										WDAPIChaine.remplace(
												vWD_ARCHIVE_ENCOURS, 
												GWDPAndroid_ZIP.vWD_ARCHIVES, 
												new WDChaineU("Archives")), 
										WDAPISys.sysRepCarteStockage(), 
										new WDChaineU("SDCARD"))).
										opPlus(new WDChaineOptionnelle(GWDPAndroid_ZIP.vWD_SEPARATEUR)).
										opPlus(chemin));
			}
			// The zone is emptied after the label is set and before any row is added, so each
			// listing fully replaces the previous one.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_FICHIERS);
			if (nomArchive.opEgal(""))
			{
				// Root view: the Archives shortcut is always added, and a storage-card or system
				// row follows only outside the simulator.
				if (chemin.opEgal(""))
				{
					GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Activation des dossiers racines..."));
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
							mWD_ZR_FICHIERS, 
							new WDObjet[]{
									mWD_IMG_EXEMPLE, 
									new WDChaineU("Archives"), 
									GWDPAndroid_ZIP.vWD_ARCHIVES, 
									new WDEntier(55), 
									new WDChaineU("")});
					if (!WDAPIVM.enModeSimulateur().getBoolean())
					{
						// A storage state other than 0 gives an SDCARD shortcut to the card's
						// folder. State 0 falls back to a Système shortcut to "/".
						if (WDAPISys.sysEtatCarteStockage().opDiff(0))
						{
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
									mWD_ZR_FICHIERS, 
									new WDObjet[]{
											mWD_IMG_SDCARD, 
											new WDChaineU("SDCARD"), 
											WDAPISys.sysRepCarteStockage(), 
											new WDEntier(55), 
											new WDChaineU("")});
						}
						else
						{
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
									mWD_ZR_FICHIERS, 
									new WDObjet[]{
											mWD_IMG_SYSTEM, 
											new WDChaineU("Système"), 
											new WDChaineU("/"), 
											new WDEntier(55), 
											new WDChaineU("")});
						}
					}
				}
				else
				{
					// The three top-level places have no parent, so an empty parent sends the
					// parent row back to the root view. For any other folder, the parent is chemin
					// cut just before a separator found by positionOccurrence.
					if (chemin.opEgal(WDAPISys.sysRepCarteStockage()) || 
							chemin.opEgal("/") || 
							chemin.opEgal(GWDPAndroid_ZIP.vWD_ARCHIVES))
					{
						dossierParent.setValeur("");
					}
					else
					{
						dossierParent.setValeur(
								chemin.extraireDebutChaine(WDAPIChaine.positionOccurrence(
										chemin, 
										GWDPAndroid_ZIP.vWD_SEPARATEUR, 
										-2147483645).opMoins(1).getInt()));
					}
					GWDCPCOL_UTILS.fWD_traceDebug(
							new WDChaineU("Dossier parent : ").
							opPlus((dossierParent.opEgal("") ? new WDChaineU("<Racine>") : dossierParent).getClone()));
					GWDCPCOL_UTILS.fWD_traceDebug(
							new WDChaineU("Recherche de dossier depuis : ").
							opPlus(chemin));
					// fListeRepertoire and fListeFichier return one path per CRLF-separated line.
					// Their results are walked below with the same separator, and the trace counts
					// lines by counting CRLFs.
					dossiers.setValeur(WDAPIFichier.fListeRepertoire(chemin.getString(), new WDEntier(2)));
					GWDCPCOL_UTILS.fWD_traceDebug(WDAPIChaine.chaineOccurrence(dossiers, new WDChaineU("\r\n")).
							opPlus(" dossier(s) listé(s)"));
					GWDCPCOL_UTILS.fWD_traceDebug(
							new WDChaineU("Recherche d'archives ZIP depuis : ").
							opPlus(chemin));
					// Only files matching *.zip directly in chemin are listed. The pattern is
					// built as chemin, then a separator, then *.zip.
					archives.setValeur(WDAPIFichier.fListeFichier(
							chemin.opPlus(new WDChaineOptionnelle(GWDPAndroid_ZIP.vWD_SEPARATEUR)).opPlus("*.zip").getString(), new WDEntier(2)
							));
					GWDCPCOL_UTILS.fWD_traceDebug(
							WDAPIChaine.chaineOccurrence(archives, new WDChaineU("\r\n")).
							opPlus(" archive(s) ZIP listée(s)"));
					// When there are neither folders nor archives, a toast is shown and the parent
					// is listed instead through the one-argument overload, so no archive is
					// involved. The return skips the rows below because that nested call has
					// already refilled the zone.
					if (archives.opEgal("") && dossiers.opEgal(""))
					{
						WDAPIToast.toastAffiche("Le dossier ne contient pas d'archive", 0, 1, 1);
						fWD_listeElements(dossierParent);
						return;
					}
					else
					{
						IWDParcours iterLigne = null;
						try
						{
							// Each subfolder becomes a type-55 row. Its label is the piece of the
							// path that extraitChaine takes after a separator, and its full path
							// is the whole line, so selecting the row lists that folder.
							iterLigne = WDParcoursSousChaine.pourTout(
									ligneDossier, 
									dossiers.getString(), 
									"\r\n", 
									2);
							while (iterLigne.testParcours()) 
							{
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
										mWD_ZR_FICHIERS, 
										new WDObjet[]{
												mWD_IMG_DOSSIER, 
												WDAPIChaine.extraitChaine(
														iterLigne.getVariableParcours(), 
														-2147483645, 
														GWDPAndroid_ZIP.vWD_SEPARATEUR), 
														iterLigne.getVariableParcours(), 
														new WDEntier(55), 
														new WDChaineU("")});
							}
						}
						finally
						{
							// finParcours runs in finally, so the walk is ended even if adding a
							// row throws.
							if (iterLigne != null)
								iterLigne.finParcours();
						}
						iterLigne = null;
						try
						{
							iterLigne = WDParcoursSousChaine.pourTout(
									ligneArchive, 
									archives.getString(), 
									"\r\n", 
									2);
							while (iterLigne.testParcours()) 
							{
								// Each archive is opened briefly under "zipArchiveTemp" to read
								// its size and entry count, then closed before the next one, which
								// leaves "zipArchive" free. A return other than 0 marks the row
								// "Archive invalide", but the row is still listed.
								if (WDAPIZip.zipOuvre("zipArchiveTemp", iterLigne.getVariableParcours().getString(), 0).opEgal(0))
								{
									nb.setValeur(WDAPIZip.zipNbFichier("zipArchiveTemp"));
									// The info text is the formatted size, a CRLF, then the count
									// with "fichier" and an "s" only above one. 1 gives "1
									// fichier", 3 gives "3 fichiers" and 0 gives "0 fichier".
									texte.setValeur(
											GWDCPCOL_UTILS.fWD_fTailleFormatee(WDAPIZip.zipTaille("zipArchiveTemp", true)).
											opPlus("\r\n").
											opPlus(WDAPINum.numeriqueVersChaine(nb, "dS")).
											opPlus(" fichier").
											opPlus(nb.opSup(1) ? new WDChaineU("s") : new WDChaineU("")));
									WDAPIZip.zipFerme("zipArchiveTemp");
								}
								else
								{
									texte.setValeur("Archive invalide");
								}
								// Archive rows carry type 39 and their full disk path, which
								// selectionLigne opens and fWD_extraireDans extracts from.
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
										mWD_ZR_FICHIERS, 
										new WDObjet[]{
												mWD_IMG_ARCHIVE, 
												WDAPIFichier.fExtraitChemin(iterLigne.getVariableParcours().getString(), 12), 
												iterLigne.getVariableParcours(), 
												new WDEntier(39), 
												texte});
							}
						}
						finally
						{
							if (iterLigne != null)
								iterLigne.finParcours();
						}
						// The parent row is inserted at position 1 after all other rows, so it
						// stays first. BTN_Abandon selects row 1 to go up one level.
						WDAPIZoneRepetee.zoneRepeteeInsereLigne(
								mWD_ZR_FICHIERS, 
								1, 
								new WDObjet[]{
										mWD_IMG_DOSSIER_PARENT, 
										new WDChaineU(""), 
										dossierParent, 
										new WDEntier(55), 
										new WDChaineU("")});
					}
				}
			}
			else
			{
				// Entrées de ARCHIVE_FICHIERS : "niveau;type;chemin" (type 4 = dossier, 8 = fichier)
				if (chemin.opEgal(""))
				{
					// At the archive root the parent row has type 55 and points at the disk folder
					// that holds the archive. Selecting it closes the archive and returns to disk
					// browsing.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
							mWD_ZR_FICHIERS, 
							new WDObjet[]{
									mWD_IMG_DOSSIER_PARENT, 
									new WDChaineU(""), 
									WDAPIChaine.decompleteRep(
											WDAPIFichier.fExtraitChemin(vWD_ARCHIVE_ENCOURS.getString(), 3).getString()), 
											new WDEntier(55), 
											new WDChaineU("")});
					// The entry cache is built only when it is empty, which is once per opened
					// archive because selectionLigne empties it on close. Later visits to the
					// archive root reuse it.
					if (vWD_ARCHIVE_FICHIERS.getOccurrence().opEgal(0))
					{
						// The CRLF list from zipListeFichier is split into tabFichiers and sorted
						// before the folder rows are derived from it.
						fichiers.setValeur(WDAPIZip.zipListeFichier("zipArchive"));
						WDAPITableau.chaineVersTableau(fichiers, tabFichiers, "\r\n");
						WDAPICollection.trie(tabFichiers, 1);
						IWDParcours iterFichier = null;
						try
						{
							iterFichier = WDParcoursFactory.pourTout(
									tabFichiers, 
									element, 
									null, 
									null, 
									null, 
									2);
							while (iterFichier.testParcours()) 
							{
								// dossier is the folder part that fExtraitChemin yields for the
								// entry, with its trailing separator removed by decompleteRep.
								// Empty means the entry sits at the archive root.
								dossier.setValeur(WDAPIChaine.decompleteRep(
										WDAPIFichier.fExtraitChemin(
												iterFichier.getVariableParcours().getString(), 
												3).getString()));
								if (dossier.opDiff(""))
								{
									// A folder row is added only when cherche finds no existing
									// match in tabDossiers, which keeps one row per distinct
									// folder. The row's level is the separator count of the folder
									// path.
									if (WDAPICollection.cherche(tabDossiers, 2, new WDObjet[]{dossier}).opInf(1))
									{
										WDAPICollection.ajoute(
												tabDossiers, 
												WDAPIChaine.chaineOccurrence(dossier, GWDPAndroid_ZIP.vWD_SEPARATEUR).
												opPlus(";").
												opPlus(4).
												opPlus(";").
												opPlus(dossier));
									}
									// The entry's level counts the separators of its folder with
									// one separator appended, so the entry sits one level deeper
									// than its folder. With "/" as separator and dossier "a/b",
									// the folder row is "1;4;a/b" and the entry row is "2;8;"
									// followed by the entry name.
									WDAPICollection.ajoute(
											vWD_ARCHIVE_FICHIERS, 
											WDAPIChaine.chaineOccurrence(
													dossier.
													opPlus(new WDChaineOptionnelle(GWDPAndroid_ZIP.vWD_SEPARATEUR)), 
													GWDPAndroid_ZIP.vWD_SEPARATEUR).
													opPlus(";").
													opPlus(8).
													opPlus(";").
													opPlus(iterFichier.getVariableParcours()));
								}
								else
								{
									// Entries at the archive root get level 0 and type 8 directly.
									WDAPICollection.ajoute(
											vWD_ARCHIVE_FICHIERS, 
											new WDChaineU("0;8;").
											opPlus(iterFichier.getVariableParcours()));
								}
							}
						}
						finally
						{
							if (iterFichier!= null)
								iterFichier.finParcours();
						}
						// Folder rows are inserted at the front and the whole cache is sorted
						// again, so the scan below can stop at the first row above the wanted
						// level.
						WDAPICollection.insere(
								vWD_ARCHIVE_FICHIERS, 
								new WDEntier(1), 
								tabDossiers);
						WDAPICollection.trie(vWD_ARCHIVE_FICHIERS, 1);
					}
					// Level 0 at the archive root matches the root entries written as "0;8;...".
					niveauReference.setValeur(0);
				}
				else
				{
					// Below the root, the wanted level is the separator count of chemin plus one.
					// chemin "a/b" with separator "/" gives 1 + 1 = 2, the level of entries inside
					// "a/b" and of folders such as "a/b/x".
					niveauReference.setValeur(WDAPIChaine.chaineOccurrence(
							chemin, 
							GWDPAndroid_ZIP.vWD_SEPARATEUR).opPlus(1));
					// This parent row keeps type 4, so selecting it lists the parent folder inside
					// the same open archive instead of leaving it.
					dossierParent.setValeur(
							chemin.extraireDebutChaine(WDAPIChaine.positionOccurrence(
									chemin, 
									GWDPAndroid_ZIP.vWD_SEPARATEUR, 
									-2147483645).opMoins(1).getInt()));
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
							mWD_ZR_FICHIERS, 
							new WDObjet[]{
									mWD_IMG_DOSSIER_PARENT, 
									new WDChaineU(""), 
									dossierParent, 
									new WDEntier(4), 
									new WDChaineU("")});
				}
				IWDParcours iterElement = null;
				try
				{
					iterElement = WDParcoursFactory.pourTout(
							vWD_ARCHIVE_FICHIERS, 
							element, 
							null, 
							null, 
							null, 
							2);
					// Rows are read in cache order. The first row above niveauReference ends the
					// scan and rows below it are skipped, so only rows at exactly the reference
					// level are considered.
					while (iterElement.testParcours()) 
					{
						niveau.setValeur(
								WDAPIChaine.val(WDAPIChaine.extraitChaine(iterElement.getVariableParcours(), 1, new WDChaineU(";"))));
						if (niveau.opSup(niveauReference))
						{
							break;
						}
						if (!niveau.opInf(niveauReference))
						{
							WDObjet type = WDAPIChaine.val(WDAPIChaine.extraitChaine(iterElement.getVariableParcours(), 2, new WDChaineU(";")));
							// A folder row is shown only when its path, cut before a separator,
							// equals chemin, so only direct subfolders appear. The row gets type 4
							// and the folder path as its full path.
							if (type.opEgal(4))
							{
								ligneDossier.setValeur(
										WDAPIChaine.extraitChaine(
												iterElement.getVariableParcours(), 
												-2147483645, 
												new WDChaineU(";")));
								if (ligneDossier.extraireDebutChaine(WDAPIChaine.positionOccurrence(
										ligneDossier, 
										GWDPAndroid_ZIP.vWD_SEPARATEUR, 
										-2147483645).opMoins(1).getInt()).opEgal(chemin))
								{
									WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
											mWD_ZR_FICHIERS, 
											new WDObjet[]{
													mWD_IMG_DOSSIER,
													WDAPIChaine.extraitChaine(
															ligneDossier, 
															-2147483645, 
															GWDPAndroid_ZIP.vWD_SEPARATEUR),
															ligneDossier,
															new WDEntier(4),
															new WDChaineU("")});
								}
							}
							else if (type.opEgal(8))
							{
								ligneArchive.setValeur(
										WDAPIChaine.extraitChaine(
												iterElement.getVariableParcours(), 
												-2147483645, 
												new WDChaineU(";")));
								// An entry is shown only when its folder part equals chemin. Its
								// path inside the archive becomes the row's full path, with type
								// 8.
								if (WDAPIChaine.decompleteRep(WDAPIFichier.fExtraitChemin(ligneArchive.getString(), 3).getString()).opEgal(chemin))
								{
									// zipInfoFichier is queried for the entry by its path in the
									// archive named nomArchive. Fields 2 and 3 of its result
									// supply the size and ratio text.
									ligne.setValeur(WDAPIZip.zipInfoFichier(nomArchive.getString(), ligneArchive));
									// Ratio is field 3 × 100 / field 2, rounded to one decimal.
									// Example: field 2 of 2000 and field 3 of 500 give 500 × 100 /
									// 2000 = 25, shown as "Ratio : 25%". An empty file (field 2 of
									// 0) has no ratio to divide out and shows "Ratio : 0%".
									texte.setValeur(GWDCPCOL_UTILS.fWD_fTailleFormatee(WDAPIChaine.val(WDAPIChaine.extraitChaine(ligne, 2))).
											opPlus("\r\n").
											opPlus("Ratio : ").
											opPlus(WDAPIChaine.val(WDAPIChaine.extraitChaine(ligne, 2)).opEgal(0) ? new WDEntier(0) :
												WDAPIMath.arrondi(WDAPIChaine.val(WDAPIChaine.extraitChaine(ligne, 3)).opMult(100).opDiv(WDAPIChaine.val(WDAPIChaine.extraitChaine(ligne, 2))), 1)).
											opPlus("%"));
									WDAPIZoneRepetee.zoneRepeteeAjouteLigne(
											mWD_ZR_FICHIERS, 
											new WDObjet[]{
													mWD_IMG_FICHIER, 
													WDAPIFichier.fExtraitChemin(ligneArchive.getString(), 12), 
													ligneArchive, 
													new WDEntier(8), 
													texte});
								}
							}
						}
					}
				}
				finally
				{
					if (iterElement != null)
						iterElement.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Lists a disk folder with no archive. The relisting of an empty folder's parent goes through
	 * this overload.
	 */
	public void fWD_listeElements(WDObjet parametreChemin)
	{
		fWD_listeElements(parametreChemin, new WDChaineU(""));
	}
	
	
	/**
	 * Lists the root view with no archive.
	 */
	public void fWD_listeElements()
	{
		fWD_listeElements(new WDChaineU(""), new WDChaineU(""));
	}
	
	
	/**
	 * Extracts what the selected row of ZR_FICHIERS stands for into repertoire, chosen by the
	 * row's type: 39 extracts a whole archive on disk, 8 one entry of the open archive, and 4
	 * every entry found for an archive folder. Any other type extracts nothing. The
	 * FEN_JAUGE_EXTRACTION child window is opened first and closed at the end.
	 */
	public void fWD_extraireDans(WDObjet parametreRepertoire)
	{
		initExecProcLocale("ExtraireDans");
		WDObjet repertoire = new WDChaineU();
		WDObjet iFichier = new WDEntier();
		WDObjet resultat = new WDEntier();
		WDObjet i = new WDEntier();
		try
		{
			// The target is read into a local string before REPEXTRACTION is cleared, because
			// priseDeFocus passes that very variable in. Clearing it before the gauge window opens
			// and closes means a later priseDeFocus finds it empty.
			repertoire.setValeur(WDParametre.traiterParametre(parametreRepertoire, 1, true, 16));
			vWD_REPEXTRACTION.setValeur("");
			WDAPIFenetre.ouvreFille(GWDPAndroid_ZIP.ms_Project.mWD_FEN_JAUGE_EXTRACTION);
			if (mWD_ZR_FICHIERS.mWD_ATT_TYPE.opEgal(39))
			{
				GWDCPCOL_UTILS.fWD_traceDebug(
						new WDChaineU("Extraction de ").
						opPlus(mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET).
						opPlus(" dans : ").
						opPlus(repertoire));
				// The archive row is opened under "zipArchiveTemp", so any archive open as
				// "zipArchive" is untouched. A result of 0 means success.
				resultat.setValeur(WDAPIZip.zipOuvre("zipArchiveTemp", mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET.getString(), 0));
				if (resultat.opEgal(0))
				{
					WDAPIDivers.sablier(true);
					GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_JAUGE_EXTRACTION.setValeur(0);
					// The gauge runs from 0 to the entry count, and borneMax is read back once.
					// Entries are addressed by index 1 through borneMax, so with 0 entries the
					// loop does not run.
					GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_JAUGE_EXTRACTION.setBorneMax(WDAPIZip.zipNbFichier("zipArchiveTemp"));
					GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_JAUGE_EXTRACTION.setVisible(true);
					WDEntier borneMax = new WDEntier(GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_JAUGE_EXTRACTION.getBorneMax());
					for(i.setValeur(1) ; i.opInfEgal(borneMax) ; i.opInc())
					{
						GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_LIB_INFO_EXTRACTION.setValeur(
								new WDChaineU("Extraction du fichier\r\n").
								opPlus(WDAPIChaine.extraitChaine(WDAPIZip.zipInfoFichier("zipArchiveTemp", i), 1)).
								opPlus("..."));
						GWDCPCOL_UTILS.fWD_traceDebug(
								new WDChaineU("Extraction de ").
								opPlus(WDAPIChaine.extraitChaine(WDAPIZip.zipInfoFichier("zipArchiveTemp", i), 1)).
								opPlus(" dans : ").
								opPlus(repertoire));
						// The first failed entry shows an error with the text from zipMsgErreur
						// and stops the loop. Entries already written stay, and the temporary
						// archive is still closed below.
						resultat.setValeur(WDAPIZip.zipExtraitFichier("zipArchiveTemp", i, repertoire));
						if (resultat.opDiff(0))
						{
							WDAPIDialogue.erreur("Impossible d'extraire le fichier", new String[]{WDAPIZip.zipMsgErreur(resultat.getInt()).getString()});
							break;
						}
						GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_JAUGE_EXTRACTION.opInc();
					}
					GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_LIB_INFO_EXTRACTION.setValeur("");
					WDAPIZip.zipFerme("zipArchiveTemp");
					WDAPIDivers.sablier(false);
				}
				else
				{
					WDAPIDialogue.erreur("Impossible d'extraire l'archive", new String[]{WDAPIZip.zipMsgErreur(resultat.getInt()).getString()});
				}
			}
			else if (mWD_ZR_FICHIERS.mWD_ATT_TYPE.opEgal(8))
			{
				WDAPIDivers.sablier(true);
				GWDCPCOL_UTILS.fWD_traceDebug(
						new WDChaineU("Extraction de ").
						opPlus(mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET).
						opPlus(" dans : ").
						opPlus(repertoire));
				GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_LIB_INFO_EXTRACTION.setValeur(
						new WDChaineU("Extraction du fichier\r\n").
						opPlus(mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET).
						opPlus("..."));
				// The archive is addressed by the name it was opened under, "zipArchive", and the
				// entry by its full path inside it. This branch sets no gauge bounds.
				resultat.setValeur(WDAPIZip.zipExtraitFichier("zipArchive", mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET, repertoire));
				// A failure shows an error. The info label and the hourglass are reset either way.
				if (resultat.opDiff(0))
				{
					WDAPIDialogue.erreur("Impossible d'extraire le fichier", new String[]{WDAPIZip.zipMsgErreur(resultat.getInt()).getString()});
				}
				GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_LIB_INFO_EXTRACTION.setValeur("");
				WDAPIDivers.sablier(false);
			}
			else if (mWD_ZR_FICHIERS.mWD_ATT_TYPE.opEgal(4))
			{
				WDAPIDivers.sablier(true);
				GWDCPCOL_UTILS.fWD_traceDebug(
						new WDChaineU("Extraction de ").
						opPlus(mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET).
						opPlus(" dans : ").
						opPlus(repertoire));
				// zipChercheFichier is called with the folder path, starting at index 1, and each
				// later search starts one past the last hit; a result of 0 or less ends the loop.
				// If the searches return 3, then 7, then 0, they start at 1, 4 and 8.
				iFichier.setValeur(WDAPIZip.zipChercheFichier("zipArchive", mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET.getString(), false, 1));
				while (iFichier.opSup(0))
				{
					GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_LIB_INFO_EXTRACTION.setValeur(
							new WDChaineU("Extraction du fichier\r\n").
							opPlus(WDAPIChaine.extraitChaine(WDAPIZip.zipInfoFichier("zipArchive", iFichier), 1)).
							opPlus("..."));
					GWDCPCOL_UTILS.fWD_traceDebug(
							new WDChaineU("Extraction de ").
							opPlus(WDAPIChaine.extraitChaine(WDAPIZip.zipInfoFichier("zipArchive", iFichier), 1)).
							opPlus(" dans : ").
							opPlus(repertoire).
							opPlus(mWD_ZR_FICHIERS.mWD_ATT_LIBELLE));
					// Each found entry is written to repertoire, plus a separator, plus the
					// selected row's label. The first failure shows the entry name with the error
					// message and stops the loop.
					resultat.setValeur(WDAPIZip.zipExtraitFichier(
							"zipArchive", 
							iFichier, 
							repertoire.
							opPlus(new WDChaineOptionnelle(GWDPAndroid_ZIP.vWD_SEPARATEUR)).
							opPlus(mWD_ZR_FICHIERS.mWD_ATT_LIBELLE)));
					if (resultat.opDiff(0))
					{
						WDAPIDialogue.erreur(
								new WDChaineU("Impossible d'extraire le fichier ").
								opPlus(WDAPIChaine.extraitChaine(
										WDAPIZip.zipInfoFichier("zipArchive", iFichier),
										1)).
										getString(), 
										new String[]{WDAPIZip.zipMsgErreur(resultat.getInt()).getString()});
						break;
					}
					iFichier.setValeur(WDAPIZip.zipChercheFichier("zipArchive", mWD_ZR_FICHIERS.mWD_ATT_CHEMINCOMPLET.getString(), false, iFichier.opPlus(1).getInt()));
				}
				GWDPAndroid_ZIP.ms_Project.getFEN_JAUGE_EXTRACTION().mWD_LIB_INFO_EXTRACTION.setValeur("");
				WDAPIDivers.sablier(false);
			}
			// Every branch ends here, including rows of an unhandled type, so the gauge window
			// opened at the start is closed.
			GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Fin de l'extraction"));
			WDAPIFenetre.ferme(GWDPAndroid_ZIP.ms_Project.mWD_FEN_JAUGE_EXTRACTION);
		}
		finally
		{
			finExecProcLocale();
		}
	}


	////////////////////////////////////////////////////////////////////////////
	/// Méthodes à redéfinir
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Replaces each unallocated placeholder with a real variable and registers it under its
		// name. The procedures above read these fields, so this must have run before any listing.
		vWD_REP_ENCOURS = new WDChaineU();
		ajouterVariableGlobale("REP_ENCOURS", vWD_REP_ENCOURS);
		vWD_ARCHIVE_OUVERTE = new WDBooleen();
		ajouterVariableGlobale("ARCHIVE_OUVERTE", vWD_ARCHIVE_OUVERTE);
		vWD_ARCHIVE_ENCOURS = new WDChaineU();
		ajouterVariableGlobale("ARCHIVE_ENCOURS", vWD_ARCHIVE_ENCOURS);
		// ARCHIVE_FICHIERS is built the same way as tabFichiers and starts empty, which
		// fWD_listeElements reads as "cache not yet built".
		vWD_ARCHIVE_FICHIERS = new WDTableauSimple(1, new int[]{0}, 0, 16);
		ajouterVariableGlobale("ARCHIVE_FICHIERS", vWD_ARCHIVE_FICHIERS);
		vWD_REPEXTRACTION = new WDChaineU();
		ajouterVariableGlobale("REPEXTRACTION", vWD_REPEXTRACTION);
	}


	@Override
	public void init()
	{
		// After the framework's own init, shows the root view with no archive.
		super.init();
		fWD_listeElements(new WDChaineU(""));
	}
	
	@Override
	public void priseDeFocus()
	{
		// Each time the window gets focus, a non-empty REPEXTRACTION starts the pending
		// extraction. fWD_extraireDans empties it, so the next focus gain does nothing.
		super.priseDeFocus();
		GWDCPCOL_UTILS.fWD_traceDebug(
				new WDChaineU("[Prise de focus] REPEXTRACTION=").
				opPlus(vWD_REPEXTRACTION).
				opPlus(" > ").
				opPlus("ARCHIVE_OUVERTE=").
				opPlus(vWD_ARCHIVE_OUVERTE));
		if (vWD_REPEXTRACTION.opDiff(""))
		{
			fWD_extraireDans(vWD_REPEXTRACTION);
		}
	}
	@Override
	public void activerEcoute()
	{
		// Registers the focus listener that makes priseDeFocus run.
		activerEcouteurFocus();
	}


	@Override
	protected void creerChamps()
	{
		// Creates every control object. initialiserObjet and the inner classes dereference these
		// fields, so they must exist before it runs.
		mWD_ZR_FICHIERS = new GWDZR_FICHIERS();
		mWD_IMG_DOSSIER = new GWDIMG_DOSSIER();
		mWD_IMG_DOSSIER_PARENT = new GWDIMG_DOSSIER_PARENT();
		mWD_IMG_SDCARD = new GWDIMG_SDCARD();
		mWD_IMG_SYSTEM = new GWDIMG_SYSTEM();
		mWD_IMG_ARCHIVE = new GWDIMG_ARCHIVE();
		mWD_IMG_EXEMPLE = new GWDIMG_EXEMPLE();
		mWD_LIB_CHEMIN = new GWDLIB_CHEMIN();
		mWD_IMG_FICHIER = new GWDIMG_FICHIER();
		mWD_BTN_Abandon = new GWDBTN_Abandon();
		mWD_MENU_ARCHIVE = new GWDMMENU_ARCHIVE();
	}

	@Override
	public void initialiserObjet()
	{
		// Window properties are set first. Each control is then initialised and added under its
		// name, the context menu is registered last, and terminerInitialisation ends the setup.
		setQuid(3393835453106488266L);
		setChecksum("804383840");
		setNom("FEN_SMARTPHONE_MAIN");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 483);
		setTitre("Android ZIP");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		mWD_ZR_FICHIERS.initialiserObjet();
		ajouter("ZR_FICHIERS", mWD_ZR_FICHIERS);
		mWD_IMG_DOSSIER.initialiserObjet();
		ajouter("IMG_DOSSIER", mWD_IMG_DOSSIER);
		mWD_IMG_DOSSIER_PARENT.initialiserObjet();
		ajouter("IMG_DOSSIER_PARENT", mWD_IMG_DOSSIER_PARENT);
		mWD_IMG_SDCARD.initialiserObjet();
		ajouter("IMG_SDCARD", mWD_IMG_SDCARD);
		mWD_IMG_SYSTEM.initialiserObjet();
		ajouter("IMG_SYSTEM", mWD_IMG_SYSTEM);
		mWD_IMG_ARCHIVE.initialiserObjet();
		ajouter("IMG_ARCHIVE", mWD_IMG_ARCHIVE);
		mWD_IMG_EXEMPLE.initialiserObjet();
		ajouter("IMG_EXEMPLE", mWD_IMG_EXEMPLE);
		mWD_LIB_CHEMIN.initialiserObjet();
		ajouter("LIB_CHEMIN", mWD_LIB_CHEMIN);
		mWD_IMG_FICHIER.initialiserObjet();
		ajouter("IMG_FICHIER", mWD_IMG_FICHIER);
		mWD_BTN_Abandon.initialiserObjet();
		ajouter("BTN_Abandon", mWD_BTN_Abandon);
		// MENU_ARCHIVE is initialised only here, after ZR_FICHIERS has already referenced it
		// through setMenuContextuel; that works because creerChamps created the object earlier.
		mWD_MENU_ARCHIVE.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_ARCHIVE);
		terminerInitialisation();
	}


	/**
	 * Fixed window flags: maximised, with title bar and system bar, and without automatic
	 * scrollbars or an action bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "150 ActivAndroid 2";
	}

	/**
	 * Repeated zone that lists the rows. Its five attributes are registered in the order icon,
	 * label, full path, type, info, which is the same order as the five values passed by every
	 * zoneRepeteeAjouteLigne and zoneRepeteeInsereLigne call.
	 */
	class GWDZR_FICHIERS
		extends WDZoneRepetee
	{
		public GWDATT_ICONE mWD_ATT_ICONE = new GWDATT_ICONE();
		public GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDATT_LIBELLE();
		/**
		 * CHEMINCOMPLET and TYPE are bound to no control here. They carry per-row data that
		 * selectionLigne, appuiLong and fWD_extraireDans read from the current row.
		 */
		public GWDATT_CHEMINCOMPLET mWD_ATT_CHEMINCOMPLET = new GWDATT_CHEMINCOMPLET();
		public GWDATT_TYPE mWD_ATT_TYPE = new GWDATT_TYPE();
		public GWDATT_INFO mWD_ATT_INFO = new GWDATT_INFO();
		public GWDIMG_ELEMENT mWD_IMG_ELEMENT = new GWDIMG_ELEMENT();
		public GWDLIB_NOM_ELEMENT mWD_LIB_NOM_ELEMENT = new GWDLIB_NOM_ELEMENT();
		public GWDLIB_INFO mWD_LIB_INFO = new GWDLIB_INFO();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ICONE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ICONE);
			mWD_ATT_LIBELLE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_LIBELLE);
			mWD_ATT_CHEMINCOMPLET.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CHEMINCOMPLET);
			mWD_ATT_TYPE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TYPE);
			mWD_ATT_INFO.initialiserObjet();
			ajouterAttributZR(mWD_ATT_INFO);
			mWD_IMG_ELEMENT.initialiserObjet();
			ajouterChamp("IMG_ELEMENT", mWD_IMG_ELEMENT);
			mWD_LIB_NOM_ELEMENT.initialiserObjet();
			ajouterChamp("LIB_NOM_ELEMENT", mWD_LIB_NOM_ELEMENT);
			mWD_LIB_INFO.initialiserObjet();
			ajouterChamp("LIB_INFO", mWD_LIB_INFO);
			creerAttributAuto();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 316, 42);
			setQuid(3393838270617486501L);
			setChecksum("811700226");
			setNom("ZR_FICHIERS");
			setType(30);
			setLibelle("Zone répétée");
			// A long press on a row shows MENU_ARCHIVE, and appuiLong decides first whether its
			// extract option is visible.
			setMenuContextuel(mWD_MENU_ARCHIVE);
			setNote("");
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(2, 33);
			setTailleInitiale(316, 448);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(10);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 311, 42);
			setBtnEnrouleDeroule(true);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(2, -1, 1644825, 0, 4, 4);
			setCadreCelluleSelection9Images("##SYSTEM##D:\\WXSpooler\\Exemples\\Android ZIP\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 1, 5);
			setStyleSeparateurVerticaux(true, 1644825);
			setStyleSeparateurHorizontaux(3, 16777215);
			setCouleurCellule(1644825, 1644825, 0, 47102);
			setDessinerLigneVide(false);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Reacts to a tapped row according to its type. The path is read into a local string
		 * first, because the branches call fWD_listeElements, which empties the zone whose current
		 * row supplies the attributes.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet chemin = new WDChaineU();
			chemin.setValeur(mWD_ATT_CHEMINCOMPLET);
			GWDCPCOL_UTILS.fWD_traceDebug(
					new WDChaineU("Elément sélectionné : [").
					opPlus(mWD_ATT_TYPE).
					opPlus("]; ").
					opPlus(chemin));
			// Disk folder or shortcut: any open archive is closed and its cache and state are
			// reset before the folder is listed, so the cache never outlives its archive.
			if (mWD_ATT_TYPE.opEgal(55))
			{
				if (vWD_ARCHIVE_OUVERTE.getBoolean())
				{
					WDAPIZip.zipFerme("zipArchive");
					WDAPICollection.supprimeTout(vWD_ARCHIVE_FICHIERS);
					vWD_ARCHIVE_ENCOURS.setValeur("");
					vWD_ARCHIVE_OUVERTE.setValeur(false);
				}
				fWD_listeElements(chemin);
			}
			else if (mWD_ATT_TYPE.opEgal(39))
			{
				// Opening a different archive does the same reset first, because the new archive
				// reuses the name "zipArchive".
				if (vWD_ARCHIVE_OUVERTE.getBoolean())
				{
					WDAPIZip.zipFerme("zipArchive");
					WDAPICollection.supprimeTout(vWD_ARCHIVE_FICHIERS);
					vWD_ARCHIVE_ENCOURS.setValeur("");
					vWD_ARCHIVE_OUVERTE.setValeur(false);
				}
				// An archive that does not open is neither marked open nor listed.
				if (WDAPIZip.zipOuvre("zipArchive", chemin.getString()).opEgal(0))
				{
					// The path and the open flag are recorded, and the archive root is listed,
					// only after a successful open.
					vWD_ARCHIVE_ENCOURS.setValeur(chemin);
					vWD_ARCHIVE_OUVERTE.setValeur(true);
					fWD_listeElements(new WDChaineU(""), new WDChaineU("zipArchive"));
				}
			}
			else if (mWD_ATT_TYPE.opEgal(4))
			{
				// A folder inside the archive is listed from the cache, and the archive stays
				// open.
				fWD_listeElements(chemin, new WDChaineU("zipArchive"));
			}
			else if (mWD_ATT_TYPE.opEgal(8))
			{
			}
		}
		/**
		 * Before the context menu appears, the extract option is shown only for rows of type 39, 8
		 * or 4, the types that fWD_extraireDans handles. Other rows hide it, and in the simulator
		 * repriseSaisie is also called.
		 */
		@Override
		public void appuiLong()
		{
			super.appuiLong();
			GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Affichage du menu contextuel"));
			if (!mWD_ATT_TYPE.opDans(new WDObjet[]{new WDEntier(39), new WDEntier(8), new WDEntier(4)}))
			{
				mWD_MENU_ARCHIVE.mWD_OPT_EXTRAIRE.setVisible(false);
				if (WDAPIVM.enModeSimulateur().getBoolean())
				{
					WDAPIDivers.repriseSaisie();
				}
			}
			else
			{
				mWD_MENU_ARCHIVE.mWD_OPT_EXTRAIRE.setVisible(true);
			}
		}

		@Override
		public void activerEcoute()
		{
			// Enables the selection and long-press listeners that make selectionLigne and
			// appuiLong run.
			activerEcouteurSelection();
			activerEcouteurLongPress();
		}

		/**
		 * Label on the right of each row, which ATT_INFO feeds with the info value passed for that
		 * row.
		 */
		class GWDLIB_INFO
			extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
				setQuid(3393879420769023882L);
				setChecksum("881571900");
				setNom("LIB_INFO");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Taille : 0Ko\r\nTotal : 0 fichier");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(219, 3);
				setTailleInitiale(83, 36);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setAncrage(4);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -5.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Label of each row, which ATT_LIBELLE feeds with the name value passed for that row.
		 */
		class GWDLIB_NOM_ELEMENT
			extends WDLibelle
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
				setQuid(3393858847820488722L);
				setChecksum("826379790");
				setNom("LIB_NOM_ELEMENT");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("<Nom élément>");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(40, 3);
				setTailleInitiale(177, 36);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setAncrage(8);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(32768);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Icon control of each row, which ATT_ICONE feeds with the image passed as the row's first
		 * value.
		 */
		class GWDIMG_ELEMENT
			extends WDImage
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
				setQuid(3393858671723905629L);
				setChecksum("823458072");
				setNom("IMG_ELEMENT");
				setType(30001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 3);
				setTailleInitiale(36, 36);
				setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_dossier.png");
				setPlan(0);
				setAncrage(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);
				setParamImage(6, 0, true, 100);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
				setCadreExterieur(1, -1, 1644825, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Binds the row's info value to the value of LIB_INFO.
		 */
		class GWDATT_INFO
			extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_INFO");
				setChampAssocie(mWD_LIB_INFO);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Holds the row type (55, 39, 4 or 8 as set by fWD_listeElements), with no associated
		 * control.
		 */
		class GWDATT_TYPE
			extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TYPE");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Holds the row's full path, either on disk or inside the archive, with no associated
		 * control.
		 */
		class GWDATT_CHEMINCOMPLET
			extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_CHEMINCOMPLET");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Binds the row's name value to the value of LIB_NOM_ELEMENT.
		 */
		class GWDATT_LIBELLE
			extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LIBELLE");
				setChampAssocie(mWD_LIB_NOM_ELEMENT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}

		}

		/**
		 * Binds the row's icon value to IMG_ELEMENT.
		 */
		class GWDATT_ICONE
			extends WDAttributZR
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ICONE");
				setChampAssocie(mWD_IMG_ELEMENT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}

		}

	}

	/**
	 * Image placed at a negative vertical position. fWD_listeElements passes it as the icon of
	 * folder rows, both on disk and inside an archive.
	 */
	class GWDIMG_DOSSIER
		extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393871161530506835L);
			setChecksum("865165418");
			setNom("IMG_DOSSIER");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, -121);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_dossier.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(1, 0, true, 100);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Image passed as the icon of the parent row that each non-root listing puts first.
	 */
	class GWDIMG_DOSSIER_PARENT
		extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393872316878158677L);
			setChecksum("866614905");
			setNom("IMG_DOSSIER_PARENT");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(53, -121);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_dossier_parent.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(1, 0, true, 100);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Image passed as the icon of the SDCARD shortcut in the root view.
	 */
	class GWDIMG_SDCARD
		extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393872462908850314L);
			setChecksum("868418512");
			setNom("IMG_SDCARD");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(104, -121);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_sdcard.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(1, 0, true, 100);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Image passed as the icon of the Système shortcut, shown when the storage state is 0.
	 */
	class GWDIMG_SYSTEM
		extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393872608938361992L);
			setChecksum("869042160");
			setNom("IMG_SYSTEM");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(155, -121);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_android.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(1, 0, true, 100);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Image passed as the icon of .zip rows in disk listings.
	 */
	class GWDIMG_ARCHIVE
		extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393878587542552532L);
			setChecksum("878758060");
			setNom("IMG_ARCHIVE");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(206, -121);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_archive.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(1, 0, true, 100);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Image passed as the icon of the Archives shortcut in the root view.
	 */
	class GWDIMG_EXEMPLE
		extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393878823766399328L);
			setChecksum("879403631");
			setNom("IMG_EXEMPLE");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(257, -121);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_favoris.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(1, 0, true, 100);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Label across the top. fWD_listeElements sets it to the displayed path, or to "Aucun dossier
	 * en cours" in the root view.
	 */
	class GWDLIB_CHEMIN
		extends WDLibelle
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393892962903019951L);
			setChecksum("983686834");
			setNom("LIB_CHEMIN");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("/");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 29);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setAncrage(8);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(16384);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -8.0, 0), 3);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Image passed as the icon of entry rows listed inside an archive.
	 */
	class GWDIMG_FICHIER
		extends WDImage
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393901978115463752L);
			setChecksum("1059780710");
			setNom("IMG_FICHIER");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(308, -121);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_fichier.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(1, 0, true, 100);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setSymetrie(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(1, -1, 1644825, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Button whose click either closes the window or goes up one level.
	 */
	class GWDBTN_Abandon
		extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setQuid(3393933353093026016L);
			setChecksum("1301251175");
			setNom("BTN_Abandon");
			setType(4);
			setLibelle("Abandon");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(-170, -123);
			setTailleInitiale(156, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setStyleLibelleRepos(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreSurvol(2, 13553358, 1644825, 0, 4, 4);
			setStyleCadreEnfonce(2, 13553358, 1644825, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##D:\\WXSpooler\\Exemples\\Android ZIP\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0,
					1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// In the root view REP_ENCOURS is empty and the window closes. Otherwise row 1, the
			// parent row that non-root listings put first, is selected and the zone's process 33
			// is run on it.
			if (vWD_REP_ENCOURS.opEgal(""))
			{
				WDAPIFenetre.ferme();
			}
			else
			{
				mWD_ZR_FICHIERS.setValeur(1);
				WDAPIVM.executeTraitement(mWD_ZR_FICHIERS, 33);
			}
		}

	}

	/**
	 * Context menu of ZR_FICHIERS, holding the single Extraire option.
	 */
	class GWDMMENU_ARCHIVE
		extends WDMenuContextuel
	{
		public GWDMOPT_EXTRAIRE mWD_OPT_EXTRAIRE = new GWDMOPT_EXTRAIRE(true); 

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_EXTRAIRE.initialiserObjet();
			ajouterMenu(mWD_OPT_EXTRAIRE);
		}
		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
			setNom("MENU_ARCHIVE");
			setType(40001);
			setStyleOptionRepos(-16777215, -16777215, oc.creerPolice("Tahoma", -22.0, 0));
			setStyleOptionSurvol(-16777215, -16777215, oc.creerPolice("Tahoma", -22.0, 0));
			initialiserSousObjets();
		}
		class GWDMOPT_EXTRAIRE
			extends WDOptionMenu
		{
			public GWDMOPT_EXTRAIRE(boolean optionnel)
			{
				super(optionnel);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_SMARTPHONE_MAIN.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_ARCHIVE.this);
				setQuid(3393894925716376518L);
				setNom("OPT_EXTRAIRE");
				setType(40001);
				setLibelle("Extraire...");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(false);
				activerEcoute();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			/**
			 * Opens FEN_SMARTPHONE_SELECTEURREP as a child window with the parameter "Extraire
			 * dans...". The extraction itself starts later, from priseDeFocus, once REPEXTRACTION
			 * holds a folder.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_SELECTEURREP, new WDObjet[]{new WDChaineU("Extraire dans...")});
			}

		}

	}

}
