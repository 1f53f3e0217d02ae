/*
 * Defines a progress window with an info label above a progress gauge. The child controls are
 * constructed in creerChamps but configured in initialiserObjet, which dereferences them, so
 * creerChamps must have run first. initialiserObjet sets the window's own properties, then
 * initialises each child and registers it by name with ajouter, and finally calls
 * terminerInitialisation. The window object used at run time is the one held by the project
 * singleton, which WDActiviteFenetre returns.
 */
package com.zalrelix.android_zip.wdgen;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDJauge;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

public class GWDFFEN_JAUGE_EXTRACTION extends WDFenetre {
	public GWDLIB_INFO_EXTRACTION mWD_LIB_INFO_EXTRACTION;
	public GWDJAUGE_EXTRACTION mWD_JAUGE_EXTRACTION;

	
	public GWDFFEN_JAUGE_EXTRACTION() {
		super();	
	}

	@Override
	protected void creerChamps() {
		
		mWD_LIB_INFO_EXTRACTION = new GWDLIB_INFO_EXTRACTION();
		mWD_JAUGE_EXTRACTION = new GWDJAUGE_EXTRACTION();

	}

	@Override
	public void initialiserObjet() {
		setQuid(3393923835366801417l);
		setChecksum("1224136481");
		setNom("FEN_JAUGE_EXTRACTION");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(1644825);
		setPositionInitiale(0,0);
		setTailleInitiale(296,129);
		setTitre("Extraction...");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",4,0,1);

							
		activerEcoute();
		mWD_LIB_INFO_EXTRACTION.initialiserObjet();
		ajouter("LIB_INFO_EXTRACTION", mWD_LIB_INFO_EXTRACTION);
		mWD_JAUGE_EXTRACTION.initialiserObjet();
		ajouter("JAUGE_EXTRACTION", mWD_JAUGE_EXTRACTION);
		terminerInitialisation();
	}

	@Override
	public void activerEcoute() {
			}

	/**
	 * This activity builds no window of its own. It returns the instance created in the
	 * GWDPAndroid_ZIP constructor, so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPAndroid_ZIP.ms_Project.mWD_FEN_JAUGE_EXTRACTION;
		}
	}

	@Override
	public String getNomGabarit() {
		return "150 ActivAndroid 2";
	}

	@Override
	public boolean isMaximisee() {
		return false;
	}

	@Override
	public boolean isAvecBarreSysteme() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isAvecActionBar() {
		return false;
	}

	/**
	 * Declared as an inner, non-static class so its initialiserObjet can reach the enclosing
	 * window through GWDFFEN_JAUGE_EXTRACTION.this.
	 */
	class GWDLIB_INFO_EXTRACTION extends WDLibelle {

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_JAUGE_EXTRACTION.this.getWDFenetreThis());

			setQuid(3393923869726744506l);
			setChecksum("1222756569");
			setNom("LIB_INFO_EXTRACTION");
			setType(3);
			setTypeSaisie(0);

			setMasqueSaisie(new WDChaineU("0"));

			setLibelle("");
			setNote("");
			setEtatInitial(0);
			// The label spans y 2 to 79 (2 + 77) inside the 296 x 129 window, which leaves room
			// for the gauge placed at y 81.
			setPositionInitiale(2,2);
			setTailleInitiale(290,77);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setAncrage(0);
			setTailleMin(0,0);
			// 2147483647 is Integer.MAX_VALUE, so the label's size has no practical upper limit.
			setTailleMax(2147483647,2147483647);

			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,-1,creerPolice("Droid Sans",-9.0,0),3);

			setCadreExterieur(1,-1,1644825,0,4,4);

							
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Also an inner class, so the gauge binds to the same enclosing window as the label.
	 */
	class GWDJAUGE_EXTRACTION extends WDJauge {

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_JAUGE_EXTRACTION.this.getWDFenetreThis());

			setRectCompPrincipal(0,0,259,28);
			setQuid(3393924067296793345l);
			setChecksum("1224313030");
			setNom("JAUGE_EXTRACTION");
			setType(10);
			setLibelle("");
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			// The gauge starts at y 81 and is 28 high, so it ends at y 109. That is below the
			// label and within the window's height of 129.
			setPositionInitiale(18,81);
			setTailleInitiale(259,28);
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);

			// The gauge starts hidden, so only the label shows when the window first opens.
			setVisibleInitial(false);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(-1);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.0,0),4);

			setCadreExterieur(1,-1,1644825,0,4,4);
			setCadreInterne(1,1644825,1644825,0,4,4);

			setParamJauge(0,100,0,0,false);

			setImage("D:\\WXSpooler\\Exemples\\Android ZIP\\ActivAndroid 2_PROGBAR_Activ.png?_3NP_4_4_4_4",3,0,1);
			setImageFond("D:\\WXSpooler\\Exemples\\Android ZIP\\ActivAndroid 2_PROGBAR_Bg.png?_3NP_4_4_4_4",3,0,1);
			setStyleJauge(49152,255,47102,1644825,true);

							
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

}
