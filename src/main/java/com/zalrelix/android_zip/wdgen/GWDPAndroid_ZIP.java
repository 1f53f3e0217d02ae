/*
 * Builds the application's project object. One static instance, ms_Project, is created at class
 * load; the static block then sets its language and names the procedure collection. The
 * constructor creates the three windows and maps file names to Android resource ids. main
 * initialises the project and launches FEN_SMARTPHONE_MAIN. initProjet fills the globals
 * SEPARATEUR, TABLETTE and ARCHIVES in dependency order and prepares the archive folder. WDLanceur
 * is the entry point that calls main with no arguments.
 */
package com.zalrelix.android_zip.wdgen;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineOptionnelle;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.projet.EWDInfoPlateforme;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class GWDPAndroid_ZIP extends WDProjet {

	/**
	 * Each of these globals holds the unallocated reference until initProjet replaces it with a
	 * real value and registers it.
	 */
	public static WDObjet vWD_SEPARATEUR = WDVarNonAllouee.ref;

	public static WDObjet vWD_TABLETTE = WDVarNonAllouee.ref;

	public static WDObjet vWD_ARCHIVES = WDVarNonAllouee.ref;

	/**
	 * Declared before the static block, so it is already constructed when that block uses it; Java
	 * runs static initialisers in textual order.
	 */
	public static GWDPAndroid_ZIP ms_Project = new GWDPAndroid_ZIP();
	
	public GWDFFEN_SMARTPHONE_SELECTEURREP mWD_FEN_SMARTPHONE_SELECTEURREP;

	public GWDFFEN_SMARTPHONE_MAIN mWD_FEN_SMARTPHONE_MAIN;

	public GWDFFEN_JAUGE_EXTRACTION mWD_FEN_JAUGE_EXTRACTION;

	static {
    	int[] tabWDLangueRMC = new int[1];
    	int[] tabWDParametreLangueRMC = new int[1];

    	tabWDLangueRMC[0]=1;
    	tabWDParametreLangueRMC[0]=0;

		ms_Project.setLangueProjet(tabWDLangueRMC,tabWDParametreLangueRMC,1);
		String[] tabWDNomDesCollections = new String[1];

		// This name matches the GWDCPCOL_UTILS class in this package, whose procedures initProjet
		// calls.
		tabWDNomDesCollections[0]="GWDCPCOL_UTILS";
		ms_Project.setNomCollectionProcedure(tabWDNomDesCollections);

	}

	public GWDPAndroid_ZIP() {
		mWD_FEN_SMARTPHONE_SELECTEURREP = new GWDFFEN_SMARTPHONE_SELECTEURREP();
		mWD_FEN_SMARTPHONE_MAIN = new GWDFFEN_SMARTPHONE_MAIN();
		mWD_FEN_JAUGE_EXTRACTION = new GWDFFEN_JAUGE_EXTRACTION();

		ajouterFenetre("FEN_SMARTPHONE_SELECTEURREP", mWD_FEN_SMARTPHONE_SELECTEURREP);
		ajouterFenetre("FEN_SMARTPHONE_MAIN", mWD_FEN_SMARTPHONE_MAIN);
		ajouterFenetre("FEN_JAUGE_EXTRACTION", mWD_FEN_JAUGE_EXTRACTION);

		// Each call pairs a file name with an R resource id. Ignoring case, these names match the
		// image paths set on the window controls.
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ICO_FICHIER.PNG", com.zalrelix.android_zip.R.drawable.ico_fichier_13);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ICO_FAVORIS.PNG", com.zalrelix.android_zip.R.drawable.ico_favoris_12);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ICO_DOSSIER_PARENT.PNG", com.zalrelix.android_zip.R.drawable.ico_dossier_parent_11);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ICO_DOSSIER.PNG", com.zalrelix.android_zip.R.drawable.ico_dossier_10);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ICO_ARCHIVE.PNG", com.zalrelix.android_zip.R.drawable.ico_archive_9);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ICO_ANDROID.PNG", com.zalrelix.android_zip.R.drawable.ico_android_8);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ACTIVANDROID 2_SELECT.GIF?E5_3NP_4_4_4_4", com.zalrelix.android_zip.R.drawable.activandroid_2_select_7_np3_4_4_4_4_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ACTIVANDROID 2_ROLLOVER.GIF", com.zalrelix.android_zip.R.drawable.activandroid_2_rollover_6);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ACTIVANDROID 2_BTN_STD.PNG?E5_3NP_9_6_10_10", com.zalrelix.android_zip.R.drawable.activandroid_2_btn_std_5_np3_9_6_10_10_selector);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ACTIVANDROID 2_BREAK.GIF", com.zalrelix.android_zip.R.drawable.activandroid_2_break_4);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ACTIVANDROID 2_PROGBAR_BG.PNG?_3NP_4_4_4_4", com.zalrelix.android_zip.R.drawable.activandroid_2_progbar_bg_3_np3_4_4_4_4);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ACTIVANDROID 2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4", com.zalrelix.android_zip.R.drawable.activandroid_2_progbar_activ_2_np3_4_4_4_4);
		// This is the name that initProjet passes to fExtraitRessource, which links the extracted
		// archive to R.raw.exemple_1.
		ajouterFichierAssocie("Exemple.zip", com.zalrelix.android_zip.R.raw.exemple_1);
		ajouterFichierAssocie("D:\\WXSPOOLER\\EXEMPLES\\ANDROID ZIP\\ICO_SDCARD.PNG", com.zalrelix.android_zip.R.drawable.ico_sdcard_14);
	}

	public String getVersionApplication() {
		return "VI170078E";
	}

	public String getNomApplication() {
		return "Android ZIP";
	}

	public boolean isModeAnsi() {
		return false;
	}

	public GWDFFEN_SMARTPHONE_SELECTEURREP getFEN_SMARTPHONE_SELECTEURREP() {
		mWD_FEN_SMARTPHONE_SELECTEURREP.verifierOuverte();
		return mWD_FEN_SMARTPHONE_SELECTEURREP;
	}

	public GWDFFEN_SMARTPHONE_MAIN getFEN_SMARTPHONE_MAIN() {
		mWD_FEN_SMARTPHONE_MAIN.verifierOuverte();
		return mWD_FEN_SMARTPHONE_MAIN;
	}

	public GWDFFEN_JAUGE_EXTRACTION getFEN_JAUGE_EXTRACTION() {
		mWD_FEN_JAUGE_EXTRACTION.verifierOuverte();
		return mWD_FEN_JAUGE_EXTRACTION;
	}

	public String getPackageRacine() {
		return "com.zalrelix.android_zip";
	}

	public int getIdIconeApplication() {
		return com.zalrelix.android_zip.R.drawable.i_c_o_n_e________0;
	}

	public void initProjet() {
		// The separator is set first because ARCHIVES below is built from it: a backslash when
		// enModeSimulateur() is true, a slash otherwise.
		vWD_SEPARATEUR = new WDChaineU() ;
		vWD_SEPARATEUR.setValeur(WDAPIVM.enModeSimulateur().getBoolean()?
				new WDChaineU("\\"):
				new WDChaineU("/")) ;
		ajouterVariableGlobale("SEPARATEUR", vWD_SEPARATEUR) ;
		vWD_TABLETTE = new WDBooleen() ;
		// When enModeSimulateur() is true, the tablet test is skipped and the value is forced to
		// false; otherwise EnModeTablette decides.
		vWD_TABLETTE.setValeur(WDAPIVM.enModeSimulateur().getBoolean()?
				new WDBooleen(false) :
				new WDBooleen(GWDCPCOL_UTILS.EnModeTablette())) ;
		ajouterVariableGlobale("TABLETTE", vWD_TABLETTE) ;
		GWDCPCOL_UTILS.fWD_traceDebug( ((vWD_TABLETTE.getBoolean())?
				new WDChaineU("Démarrage sur une tablette"):
				new WDChaineU("Démarrage sur un smartphone")).getClone());
		vWD_ARCHIVES = new WDChaineU() ;
		// If fRepEnCours() returns D, ARCHIVES becomes D + SEPARATEUR + "Archives", for example
		// D/Archives when the separator is a slash.
		vWD_ARCHIVES.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(vWD_SEPARATEUR)).opPlus("Archives")) ;
		ajouterVariableGlobale("ARCHIVES", vWD_ARCHIVES) ;
		// The folder is created only when it is missing, so an existing folder is reused.
		if(WDAPIFichier.fRepertoireExiste(vWD_ARCHIVES.getString()).opEgal(false))
				WDAPIFichier.fRepCree(vWD_ARCHIVES.getString()) ;
		// The bundled Exemple.zip is copied into the folder only when enModeSimulateur() is false.
		if(WDAPIVM.enModeSimulateur().opEgal(false))
				WDAPIFichier.fExtraitRessource("Exemple.zip",vWD_ARCHIVES.getString()) ;
	}

	public int getInfoPlateforme(EWDInfoPlateforme eInfo) {
		int valeurInfo = 0;
		// Every value here is a constant in this method, and any case not listed returns 0.
		switch (eInfo)
			{
			case LARGEUR_ECRAN:
				valeurInfo = 320;
				break;
			case HAUTEUR_ECRAN:
				valeurInfo = 533;
				break;
			case DPI_ECRAN:
				valeurInfo = 240;
				break;
			case HAUTEUR_BARRE_TITRE:
				valeurInfo = 25;
				break;
			case HAUTEUR_BARRE_SYSTEME:
				valeurInfo = 25;
				break;
			case HAUTEUR_ACTION_BAR:
				valeurInfo = 48;
				break;
			case HAUTEUR_BARRE_BAS:
				valeurInfo = 0;
				break;
			}
		return valeurInfo;
	}

	public static void main(String[] tabArguments) {
		GWDPAndroid_ZIP_InitProjet(tabArguments);
		ms_Project.lancerProjet("FEN_SMARTPHONE_MAIN");
    }

	protected static void GWDPAndroid_ZIP_InitProjet(String[] tabArguments) {
		ms_Project.initialiserProjet("Android ZIP","Application Android", tabArguments);
    }

	protected static void GWDPAndroid_ZIP_TermineProjet() {
    	ms_Project = null;
    }

	public static class WDLanceur extends WDAbstractLanceur {
		@Override
		public void main() {
			// Passes an empty argument array, so initialiserProjet receives no arguments.
			GWDPAndroid_ZIP.main(new String[0]);
		}
	}
}
