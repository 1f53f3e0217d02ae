/*
 * Shared helpers for the project: a screen-size test, a debug logger and a byte-count formatter.
 * The two fWD_ procedures wrap their bodies in initExecProcGlobale and finExecProcGlobale, with
 * the closing call in a finally so the pair stays matched even when the body throws.
 */
package com.zalrelix.android_zip.wdgen;

import android.util.DisplayMetrics;
import android.util.Log;

import fr.pcsoft.wdjava.api.WDMAT.WDAPIMath;
import fr.pcsoft.wdjava.api.WDSTD.WDAPINum;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

class GWDCPCOL_UTILS extends WDCollProcAndroid {
	/**
	 * Gates every Log.d call made through TraceDebugAndroid; setting it to false silences that
	 * logging.
	 */
	public static boolean EnModeDebug = true;

	public static boolean EnModeTablette() {
		DisplayMetrics metrics ;
		try {
			metrics = getActiviteEnCours().getResources().getDisplayMetrics();
		} catch (Exception e) {
			// If fetching the display metrics throws for any reason, the device is reported as not
			// a tablet.
			return false ;
		}
		// Integer division truncates the inch figure: 1200 px at 240 dpi gives 5, so true, while
		// 720 px at 240 dpi gives exactly 3, which is not above 3, so false.
		return (Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.densityDpi) > 3 ;
	}

	public static void TraceDebugAndroid(String pMessage) {
		if (EnModeDebug) {
			Log.d("Android ZIP", pMessage);
		}
	}

	public static WDObjet fWD_fTailleFormatee(WDObjet parametreTaille) {
		initExecProcGlobale("fTailleFormatée");
		try {
			WDObjet taille = WDParametre.traiterParametre(parametreTaille, 1, true, 8);
			// Thresholds are powers of 1024. Under 2^10 the value stays in bytes, and "s" is added
			// only above 1, so 0 and 1 stay singular. 1536 lands in the second branch as 1536/1024
			// = 1.5 Kio, rounded to one decimal. Anything from 2^40 up, however large, falls
			// through to Tio.
			if(taille.opInf(new WDEntier(2).opPuissance(10)))
				return WDAPINum.numeriqueVersChaine(taille, "dS").opPlus(" octet").opPlus(taille.opSup(1)?new WDChaineU("s"):new WDChaineU("")) ;
			else if( (taille.opSupEgal(new WDEntier(2).opPuissance(10))) && (taille.opInf(new WDEntier(2).opPuissance(20))) )
				return WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(taille.opDiv(1024), 1), ",1fS").opPlus(" Kio") ;
			else if( (taille.opSupEgal(new WDEntier(2).opPuissance(20))) && (taille.opInf(new WDEntier(2).opPuissance(30))) )
				return WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(taille.opDiv(1024).opDiv(1024), 1), ",1fS").opPlus(" Mio") ;
			else if( (taille.opSupEgal(new WDEntier(2).opPuissance(30))) && (taille.opInf(new WDEntier(2).opPuissance(40))) )
				return WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(taille.opDiv(1024).opDiv(1024).opDiv(1024), 1), ",1fS").opPlus(" Gio") ;
			else
				return WDAPINum.numeriqueVersChaine(WDAPIMath.arrondi(taille.opDiv(1024).opDiv(1024).opDiv(1024).opDiv(1024), 1), ",1fS").opPlus(" Tio") ;
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_traceDebug(WDObjet parametreMessage) {
		initExecProcGlobale("TraceDebug");
		try {
			WDObjet message = WDParametre.traiterParametre(parametreMessage, 1, false, 16);
			// The message is logged only when enModeSimulateur() is false, and even then only if
			// EnModeDebug is set.
			if(WDAPIVM.enModeSimulateur().getBoolean()!=true)
				TraceDebugAndroid(message.getString());
		} finally {
			finExecProcGlobale();
		}
	}

}
