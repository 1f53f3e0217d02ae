/*
 * Defines an Android screen that lets the user browse folders and return one folder to the main
 * window. declarerGlobale reads up to two parameters, a title and a starting folder. init then
 * calls fWD_listeElements, which clears the repeating zone and refills it with the root entries
 * (when the path is empty) or with one row per subfolder plus a parent row. Selecting a row whose
 * type code is 55 lists that row's path in turn, and every row added here carries 55.
 * vWD_DOSSIER_ENCOURS holds the folder currently listed and is what OK copies back before closing,
 * while Annuler sends an empty string instead.
 */
package com.zalrelix.android_zip.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDSTD.WDAPISys;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineOptionnelle;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDImage;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.WDZoneRepetee;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

/**
 * init depends on declarerGlobale having already replaced the unallocated placeholders below, and
 * initialiserObjet depends on creerChamps having created the control fields.
 */
public class GWDFFEN_SMARTPHONE_SELECTEURREP extends WDFenetre
{
	/**
	 * Each row shows an icon and a name. The five values in every row array built by
	 * fWD_listeElements follow the same order in which initialiserSousObjets registers the five
	 * attributes: icon, label, full path, type, info.
	 */
	class GWDZR_FICHIERS extends WDZoneRepetee
	{
		class GWDATT_ICONE extends WDAttributZR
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
				// Binds this attribute to the row's image control, so the icon value stored for a
				// row is what IMG_ELEMENT displays on that row.
				setChampAssocie(mWD_IMG_ELEMENT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the enclosing zone's activerEcoute, which turns on its selection listener;
				// every attribute repeats this call.
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}
		}
		class GWDATT_LIBELLE extends WDAttributZR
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
				// Binds the row's name to LIB_NOM_ELEMENT, replacing the placeholder text on each
				// row.
				setChampAssocie(mWD_LIB_NOM_ELEMENT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}
		}
		class GWDATT_CHEMINCOMPLET extends WDAttributZR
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
				// No control is bound here, so the full path is kept in the row data without being
				// displayed; selectionLigne reads it back.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}
		}
		class GWDATT_TYPE extends WDAttributZR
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
				// Type code kept only in row data; selectionLigne relists only when the selected
				// row's value equals 55.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}
		}
		class GWDATT_INFO extends WDAttributZR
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
				// Every row added in this window stores an empty string here, and none of the code
				// shown reads it.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_FICHIERS.this.activerEcoute();
				terminerInitialisation();
			}
		}
		class GWDIMG_ELEMENT extends WDImage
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
				// Template control repeated on every row of ZR_FICHIERS; its displayed image comes
				// from each row's ATT_ICONE value.
				setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
				setQuid(3393919231106065522L);
				setChecksum("1166758465");
				setNom("IMG_ELEMENT");
				setType(30001);
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(2, 3);
				setTailleInitiale(36, 36);
				// Default image used until a row's icon value replaces it.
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
			/**
			 * An empty override replaces the base behaviour, so this row image registers no
			 * listener of its own; row clicks reach the zone's selection handler instead.
			 */
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLIB_NOM_ELEMENT extends WDLibelle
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
				setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
				setQuid(3393919231106131074L);
				setChecksum("1166821737");
				setNom("LIB_NOM_ELEMENT");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				// Placeholder text; each row's ATT_LIBELLE value replaces it.
				setLibelle("<Nom élément>");
				setNote("");
				setEtatInitial(0);
				setPositionInitiale(40, 3);
				setTailleInitiale(266, 36);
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
		 * These objects exist as soon as the zone is constructed, but they are configured only
		 * when initialiserSousObjets runs.
		 */
		public GWDATT_ICONE mWD_ATT_ICONE = new GWDATT_ICONE();
		public GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDATT_LIBELLE();
		public GWDATT_CHEMINCOMPLET mWD_ATT_CHEMINCOMPLET = new GWDATT_CHEMINCOMPLET();
		public GWDATT_TYPE mWD_ATT_TYPE = new GWDATT_TYPE();
		public GWDATT_INFO mWD_ATT_INFO = new GWDATT_INFO();
		public GWDIMG_ELEMENT mWD_IMG_ELEMENT = new GWDIMG_ELEMENT();
		public GWDLIB_NOM_ELEMENT mWD_LIB_NOM_ELEMENT = new GWDLIB_NOM_ELEMENT();
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each attribute is initialised and then registered. ATT_ICONE and ATT_LIBELLE bind to
			// IMG_ELEMENT and LIB_NOM_ELEMENT before those controls' own initialiserObjet runs
			// further down. This works because the fields were already created at construction.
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
			// Runs only after all five attributes and both row controls have been added.
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			// The row template is 316 by 42; the 42-pixel row height matches the one passed to
			// setParamAffichage below.
			setRectCompPrincipal(0, 0, 316, 42);
			setQuid(3393919231105672291L);
			setChecksum("1166375266");
			setNom("ZR_FICHIERS");
			setType(30);
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 388);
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
			setCadreCelluleSelection9Images("##SYSTEM##D:\\WXSpooler\\Exemples\\Android ZIP\\ActivAndroid 2_Select.gif?E5_3NP_4_4_4_4",
			                                new int[]{1, 4, 1,
			                                    2, 2, 2,
			                                    1, 4, 1,}, new int[]{4, 4, 4, 4}, 1, 5);
			setStyleSeparateurVerticaux(true, 1644825);
			setStyleSeparateurHorizontaux(3, 16777215);
			setCouleurCellule(1644825, 1644825, 0, 0xB7FE);
			setDessinerLigneVide(false);
			activerEcoute();
			// Sub-objects are set up after the zone's own properties and listener, and before
			// terminerInitialisation ends the setup.
			initialiserSousObjets();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Without this listener, selectionLigne would never be called and tapping a folder row
			// would do nothing.
			activerEcouteurSelection();
		}
		/**
		 * Runs when a row is selected. It copies the row's full path into its own string before
		 * relisting, because fWD_listeElements empties the zone that the attribute reads from.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet wdvar_sCheminElement = new WDChaineU();
			wdvar_sCheminElement.setValeur(mWD_ATT_CHEMINCOMPLET);
			// Logs, for example, Elément sélectionné : [55]; followed by the path.
			GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Elément sélectionné : [").opPlus(mWD_ATT_TYPE).opPlus("]; ").opPlus(wdvar_sCheminElement));
			// The parent row also carries 55. When its path is empty, this call lists the root
			// entries again.
			if(mWD_ATT_TYPE.opEgal(55))
			{
				fWD_listeElements(wdvar_sCheminElement);
			}
		}
	}
	class GWDBTN_OK extends WDBouton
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393919231106196610L);
			setChecksum("1166887729");
			setNom("BTN_OK");
			setType(4);
			setLibelle("OK");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			// Starts in state 4. fWD_listeElements sets 4 again whenever the root is listed, and 0
			// whenever a real folder is listed.
			setEtatInitial(4);
			setPositionInitiale(2, 433);
			setTailleInitiale(156, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(0, 1000, 500, 1000);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(1);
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
			setImageFond9Images(new int[]{1, 4, 1,
			                        2, 2, 2,
			                        1, 4, 1,}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##D:\\WXSpooler\\Exemples\\Android ZIP\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
		/**
		 * Returns the folder currently listed, not the last row tapped. At the root listing that
		 * value is the empty string.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Writes into the main window's REPEXTRACTION variable before closing, so the main
			// window sees the choice once this one is gone.
			GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_MAIN.vWD_REPEXTRACTION.setValeur(vWD_DOSSIER_ENCOURS);
			WDAPIFenetre.ferme(GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_SELECTEURREP);
		}
	}
	class GWDBTN_Annuler extends WDBouton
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393919231106262146L);
			setChecksum("1166953265");
			setNom("BTN_Annuler");
			setType(4);
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(162, 433);
			setTailleInitiale(156, 48);
			setPlan(0);
			setAncrage(5);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(0, 1000, 500, 1000);
			setNumTab(3);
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
			setImageFond9Images(new int[]{1, 4, 1,
			                        2, 2, 2,
			                        1, 4, 1,}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##D:\\WXSpooler\\Exemples\\Android ZIP\\ActivAndroid 2_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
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
			// Writes the empty string, which is the same value OK sends while the root listing is
			// shown.
			GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_MAIN.vWD_REPEXTRACTION.setValeur("");
			WDAPIFenetre.ferme(GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_SELECTEURREP);
		}
	}
	/**
	 * Icon source for subfolder rows: fWD_listeElements passes this control itself as the icon
	 * value. It sits at y = -116, outside the window's 320 by 483 area.
	 */
	class GWDIMG_DOSSIER extends WDImage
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393920785910999682L);
			setChecksum("1193531835");
			setNom("IMG_DOSSIER");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(-3, -116);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_dossier.png");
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
	 * Used as the icon value of the parent row that fWD_listeElements inserts first in every
	 * non-root listing.
	 */
	class GWDIMG_DOSSIER_PARENT extends WDImage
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393920785911261842L);
			setChecksum("1193793995");
			setNom("IMG_DOSSIER_PARENT");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(48, -116);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_dossier_parent.png");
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
	 * Used as the icon of the SDCARD root row, which is added only when a storage card is
	 * available outside the simulator.
	 */
	class GWDIMG_SDCARD extends WDImage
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393920785911524002L);
			setChecksum("1194056155");
			setNom("IMG_SDCARD");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(99, -116);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_sdcard.png");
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
	class GWDIMG_SYSTEM extends WDImage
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393920785911786161L);
			setChecksum("1194318314");
			setNom("IMG_SYSTEM");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(150, -116);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_android.png");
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
	 * Used as the icon of the Archives row shown at the root listing.
	 */
	class GWDIMG_EXEMPLE extends WDImage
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393920785912048321L);
			setChecksum("1194580474");
			setNom("IMG_EXEMPLE");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(252, -116);
			setTailleInitiale(48, 48);
			setValeurInitiale("D:\\WXSpooler\\Exemples\\Android ZIP\\ico_favoris.png");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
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
	 * Shows the current location. fWD_listeElements overwrites the initial '/' on every call.
	 */
	class GWDLIB_CHEMIN extends WDLibelle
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
			setFenetre(GWDFFEN_SMARTPHONE_SELECTEURREP.this.getWDFenetreThis());
			setQuid(3393921193950027011L);
			setChecksum("1210663859");
			setNom("LIB_CHEMIN");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("/");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 397);
			setTailleInitiale(316, 29);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setAncrage(9);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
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
	 * Ties the Android activity to the single window instance held in ms_Project, so every
	 * instance of this activity returns that same window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPAndroid_ZIP.ms_Project.mWD_FEN_SMARTPHONE_SELECTEURREP;
		}
	}
	/**
	 * Initialisation du titre
	 */
	public WDObjet vWD_gsTitreSelecteur = WDVarNonAllouee.ref;
	/**
	 * Starting folder taken from the second parameter; only init reads it, for the first listing.
	 */
	public WDObjet vWD_gsDossierSelectionne = WDVarNonAllouee.ref;
	/**
	 * Folder currently listed; fWD_listeElements sets it on every call, so it is empty at the
	 * root. BTN_OK copies it out.
	 */
	public WDObjet vWD_DOSSIER_ENCOURS = WDVarNonAllouee.ref;
	/**
	 * These control fields stay null until creerChamps runs.
	 */
	public GWDZR_FICHIERS mWD_ZR_FICHIERS;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDIMG_DOSSIER mWD_IMG_DOSSIER;
	public GWDIMG_DOSSIER_PARENT mWD_IMG_DOSSIER_PARENT;
	public GWDIMG_SDCARD mWD_IMG_SDCARD;
	public GWDIMG_SYSTEM mWD_IMG_SYSTEM;
	public GWDIMG_EXEMPLE mWD_IMG_EXEMPLE;
	public GWDLIB_CHEMIN mWD_LIB_CHEMIN;
	/**
	 * Initialisation du titre
	 */
	@Override
	public void declarerGlobale(WDObjet[] pParametre)
	{
		super.declarerGlobale(pParametre);
		// A null array counts as zero parameters. Each missing parameter defaults to an empty
		// string, so a call with no parameters opens at the root and keeps the default title.
		int nbParams = (pParametre != null)?pParametre.length:0;
		if(nbParams>0)
		{
			vWD_gsTitreSelecteur = pParametre[0];
		}
		else
		{
			vWD_gsTitreSelecteur = new WDChaineU("");
		}
		ajouterVariableGlobale("gsTitreSélecteur", vWD_gsTitreSelecteur);
		if(1<nbParams)
		{
			vWD_gsDossierSelectionne = pParametre[1];
		}
		else
		{
			vWD_gsDossierSelectionne = new WDChaineU("");
		}
		ajouterVariableGlobale("gsDossierSélectionné", vWD_gsDossierSelectionne);
		// Each value goes through traiterParametre with its 1-based position, 1 for the title and
		// 2 for the starting folder.
		vWD_gsTitreSelecteur = WDParametre.traiterParametre(vWD_gsTitreSelecteur, 1, false, 16);
		vWD_gsDossierSelectionne = WDParametre.traiterParametre(vWD_gsDossierSelectionne, 2, false, 16);
		// The current folder starts as a fresh empty string rather than a parameter value; init's
		// first listing fills it in.
		vWD_DOSSIER_ENCOURS = new WDChaineU();
		ajouterVariableGlobale("DOSSIER_ENCOURS", vWD_DOSSIER_ENCOURS);
		// Only a non-empty title replaces the title set in initialiserObjet; with '' the default
		// stays.
		if(vWD_gsTitreSelecteur.opDiff(""))
		{
			WDContexte.getMaFenetre().setTitre(vWD_gsTitreSelecteur.getString());
		}
	}
	@Override
	public void init()
	{
		super.init();
		// The first listing starts from the caller's folder. An empty value shows the root
		// entries.
		fWD_listeElements(vWD_gsDossierSelectionne);
	}
	/**
	 * Rebuilds the zone for one folder. It updates LIB_CHEMIN and vWD_DOSSIER_ENCOURS and removes
	 * all rows. For an empty path it then adds the root entries. For any other path it adds one
	 * row per subfolder and inserts a parent row at the top.
	 */
	public void fWD_listeElements(WDObjet parametre_pValeur)
	{
		// Paired with finExecProcLocale in the outer finally, so the local procedure context is
		// closed even when listing throws.
		initExecProcLocale("ListeEléments");
		
		WDObjet wdvar_LISTELEMENTS = new WDChaineU();
		WDChaineU wdvar_sDossier = new WDChaineU();
		WDObjet wdvar_sDossierParent = new WDChaineU();
		try
		{
			WDObjet wdvar_pValeur = WDParametre.traiterParametre(parametre_pValeur, 1, true, 16);
			GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Récupération de la liste des dossiers de : ").opPlus(((wdvar_pValeur.opEgal("")?(new WDChaineU("<Racine>")):(wdvar_pValeur)).getClone())));
			// At the root the label reads 'Aucun dossier en cours'. Otherwise it shows the
			// separator followed by the path, with the archives folder replaced by 'Archives' and
			// the storage-card folder by 'SDCARD'. For example, the archives folder plus separator
			// plus x displays as separator, Archives, separator, x.
			mWD_LIB_CHEMIN.setValeur(((wdvar_pValeur.opEgal(""))?(new WDChaineU("Aucun dossier en cours")):(new WDChaineOptionnelle(GWDPAndroid_ZIP.vWD_SEPARATEUR).opPlus(WDAPIChaine.remplace(WDAPIChaine.remplace(wdvar_pValeur, GWDPAndroid_ZIP.vWD_ARCHIVES, new WDChaineU("Archives")), WDAPISys.sysRepCarteStockage(), new WDChaineU("SDCARD"))))));
			vWD_DOSSIER_ENCOURS.setValeur(wdvar_pValeur);
			// Clearing before any row is added means each call shows only the new folder's
			// entries; nothing from the previous folder remains.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_FICHIERS);
			if(wdvar_pValeur.opEgal(""))
			{
				GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Activation des dossiers racines..."));
				// At the root the Archives row is always added, with the archives folder as its
				// full path and 55 as its type.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_FICHIERS, new WDObjet[]{mWD_IMG_EXEMPLE, new WDChaineU("Archives"), GWDPAndroid_ZIP.vWD_ARCHIVES, new WDEntier(55), new WDChaineU("")});
				// The SDCARD row is added only when not running in the simulator and the
				// storage-card state is non-zero.
				if((WDAPIVM.enModeSimulateur()).getBoolean()==false && WDAPISys.sysEtatCarteStockage().opDiff(0))
				{
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_FICHIERS, new WDObjet[]{mWD_IMG_SDCARD, new WDChaineU("SDCARD"), WDAPISys.sysRepCarteStockage(), new WDEntier(55), new WDChaineU("")});
				}
				// Puts OK back in state 4, its initial state, while the current folder is empty.
				mWD_BTN_OK.setEtat(4);
			}
			else
			{
				// The two root folders have no parent inside this browser. Their parent row
				// therefore points to '', and tapping it leads back to the root listing.
				if(wdvar_pValeur.opEgal(WDAPISys.sysRepCarteStockage()) || wdvar_pValeur.opEgal(GWDPAndroid_ZIP.vWD_ARCHIVES))
				{
					wdvar_sDossierParent.setValeur("");
				}
				else
				{
					// For any other folder, the parent is the prefix of the path that ends just
					// before the separator occurrence found by positionOccurrence; subtracting 1
					// drops the separator itself.
					wdvar_sDossierParent.setValeur(wdvar_pValeur.extraireDebutChaine(WDAPIChaine.positionOccurrence(wdvar_pValeur, GWDPAndroid_ZIP.vWD_SEPARATEUR, -2147483645).opMoins(1).getInt()));
				}
				
				GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Dossier parent : ").opPlus(((wdvar_sDossierParent.opEgal(""))?(new WDChaineU("<Racine>")):(wdvar_sDossierParent)).getClone()));
				GWDCPCOL_UTILS.fWD_traceDebug(new WDChaineU("Recherche de dossier depuis : ").opPlus(wdvar_pValeur));
				// fListeRepertoire returns the subfolders as one string, which is split on CR LF
				// below.
				wdvar_LISTELEMENTS.setValeur(WDAPIFichier.fListeRepertoire(wdvar_pValeur.getString(), new WDEntier(2)));
				// The logged count is the number of CR LF sequences in that string.
				GWDCPCOL_UTILS.fWD_traceDebug(WDAPIChaine.chaineOccurrence(wdvar_LISTELEMENTS, new WDChaineU("\r\n")).opPlus(" dossier(s) listé(s)"));
				IWDParcours iterDossier = null;
				try
				{
					// Walks each CR LF-separated path into wdvar_sDossier. The finally below ends
					// the walk even if adding a row throws.
					iterDossier = WDParcoursSousChaine.pourTout(wdvar_sDossier, wdvar_LISTELEMENTS.getString(), "\r\n", 2);
					while(iterDossier.testParcours())
					{
						// The label is the piece of the path that extraitChaine picks with the
						// separator as delimiter. The whole path goes into the row's full-path
						// value so that selecting the row can relist it.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_FICHIERS, new WDObjet[]{mWD_IMG_DOSSIER, WDAPIChaine.extraitChaine(iterDossier.getVariableParcours(), -2147483645, GWDPAndroid_ZIP.vWD_SEPARATEUR), iterDossier.getVariableParcours(), new WDEntier(55), new WDChaineU("")});
					}
				}
				finally
				{
					if(iterDossier!= null)
					{
						iterDossier.finParcours();
					}
				}
				// Inserted at position 1 after the subfolders are added, so the parent row comes
				// first. It has an empty label and only the parent icon.
				WDAPIZoneRepetee.zoneRepeteeInsereLigne(mWD_ZR_FICHIERS, 1, new WDObjet[]{mWD_IMG_DOSSIER_PARENT, new WDChaineU(""), wdvar_sDossierParent, new WDEntier(55), new WDChaineU("")});
				// A real folder sets OK to state 0, unlike the root listing's state 4.
				mWD_BTN_OK.setEtat(0);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * The no-argument form lists the root entries.
	 */
	public void fWD_listeElements()
	{
		fWD_listeElements(new WDChaineU(""));
	}
	/**
	 * The window is always maximised and shows a title bar and a system bar. The overrides below
	 * turn off the automatic scrollbar and the action bar.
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
	 * The window itself registers no listeners; the zone and the two buttons register their own.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Only creates the control objects. initialiserObjet configures them and calls into each one,
	 * so it must run after this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_FICHIERS = new GWDZR_FICHIERS();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_IMG_DOSSIER = new GWDIMG_DOSSIER();
		mWD_IMG_DOSSIER_PARENT = new GWDIMG_DOSSIER_PARENT();
		mWD_IMG_SDCARD = new GWDIMG_SDCARD();
		mWD_IMG_SYSTEM = new GWDIMG_SYSTEM();
		mWD_IMG_EXEMPLE = new GWDIMG_EXEMPLE();
		mWD_LIB_CHEMIN = new GWDLIB_CHEMIN();
	}
	@Override
	public void initialiserObjet()
	{
		setQuid(3393919231105344595L);
		setChecksum("1171183899");
		setNom("FEN_SMARTPHONE_SELECTEURREP");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0, 0);
		// The window is 320 by 483. The zone spans y 2 to 390, the path label y 397 to 426, and
		// the buttons y 433 to 481.
		setTailleInitiale(320, 483);
		setTitre("Sélectionnez un répertoire...");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0, 1);
		activerEcoute();
		// Each control is initialised and then added under its name. The zone's initialiserObjet
		// also sets up its attributes and row controls through initialiserSousObjets.
		mWD_ZR_FICHIERS.initialiserObjet();
		ajouter("ZR_FICHIERS", mWD_ZR_FICHIERS);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK", mWD_BTN_OK);
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_IMG_DOSSIER.initialiserObjet();
		ajouter("IMG_DOSSIER", mWD_IMG_DOSSIER);
		mWD_IMG_DOSSIER_PARENT.initialiserObjet();
		ajouter("IMG_DOSSIER_PARENT", mWD_IMG_DOSSIER_PARENT);
		mWD_IMG_SDCARD.initialiserObjet();
		ajouter("IMG_SDCARD", mWD_IMG_SDCARD);
		mWD_IMG_SYSTEM.initialiserObjet();
		ajouter("IMG_SYSTEM", mWD_IMG_SYSTEM);
		mWD_IMG_EXEMPLE.initialiserObjet();
		ajouter("IMG_EXEMPLE", mWD_IMG_EXEMPLE);
		mWD_LIB_CHEMIN.initialiserObjet();
		ajouter("LIB_CHEMIN", mWD_LIB_CHEMIN);
		terminerInitialisation();
	}
}
