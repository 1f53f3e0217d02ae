package fr.pcsoft.wdjava.api.WDZIP;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDEntier8;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.fb;
import fr.pcsoft.wdjava.framework.g.e;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.v.a;
import fr.pcsoft.wdjava.framework.v.c;
import fr.pcsoft.wdjava.framework.x.y;

import java.io.File;

public class WDAPIZip implements fb 
{
	private final static String[] contextNames=
	{
		/* 0*/decode(decode("")),
		/* 1*/decode(decode("")),
		/* 2*/decode(decode("")),
		/* 3*/decode(decode("")),
		/* 4*/decode(decode("")),
		/* 5*/decode(decode("")),
		/* 6*/decode(decode("")),
		/* 7*/decode(decode("")),
		/* 8*/decode(decode("")),
		/* 9*/decode(decode("")),
		/*10*/decode(decode("")),
		/*11*/decode(decode("")),
		/*12*/decode(decode("")),
		/*13*/decode(decode("")),
		/*14*/decode(decode("")),
		/*15*/decode(decode("")),
		/*16*/decode(decode("")),
		/*17*/decode(decode("")),
		/*18*/decode(decode("")),
		/*19*/decode(decode("")),
		/*20*/decode(decode(""))
	};

	private static String decode(final char[] chars) {
		final int number = chars.length;
		for (int i = 0; number > i; i++) {
			switch (i % 5) {
				case 0:
					chars[i] = (char) (chars[i] ^ 0x0b);
					break;
				case 1:
					chars[i] = (char) (chars[i] ^ 0x6c);
					break;
				case 2:
					chars[i] = (char) (chars[i] ^ 0x34);
					break;
				case 3:
					chars[i] = (char) (chars[i] ^ 0x3a);
					break;
				default:
					chars[i] = (char) (chars[i] ^ 0x64);
			}
		}
		return new String(chars).intern();
	}

	private static char[] decode(final String string) {
		final char[] chars = string.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 0x64);
		}
		return chars;
	}
	
	/**
	 * Description : Supprime un fichier situé dans un fichier .ZIP, désigné par son nom ou sa position<br>
	 * Valeur renvoyée : un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipSupprimeFichier(String fichier, WDObjet indiceOuNom)
	{
		WDContexte wdc = e.a(contextNames[0]);
		try {
			if (indiceOuNom.isNumerique())
				return new WDEntier(c.b(fichier, indiceOuNom.getInt(),""));
			else
				return new WDEntier(c.b(fichier,-1,indiceOuNom.getString()));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Teste l'existence d'une archive .ZIP
	 */
	public static WDBooleen zipExiste(String fichier)
	{
		WDContexte wdc = e.a(contextNames[7]);
		try {
			return new WDBooleen(c.f(fichier));
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Extrait un fichier d'une archive .ZIP dans le répertoire par défaut, avec écrasement
	 */
	public static WDEntier zipExtraitFichier(String fichier, WDObjet indiceOuNom)
	{
		return zipExtraitFichier(fichier, indiceOuNom, new WDChaine (y.c())); 
	}
	
	/**
	 * Description : Extrait un fichier d'une archive .ZIP<br>
	 *     indiceOuFichier : position ou nom du fichier dans l'archive<br>
	 *     ecraseEtDossier : valeur numérique (écrasement si non nul, répertoire par défaut) ou répertoire de destination<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipExtraitFichier(String fichier, WDObjet indiceOuFichier, WDObjet ecraseEtDossier)
	{
		WDContexte wdc = e.a(contextNames[12]);
		try {
			int indice=-1;
			String fichierDansArchive="";
			if (indiceOuFichier.isNumerique())
				indice=indiceOuFichier.getInt();
			else
				fichierDansArchive=indiceOuFichier.getString();
			boolean ecrase=true;
			String dossier="";
			if (ecraseEtDossier.isNumerique())
			{
				ecrase=(ecraseEtDossier.getInt()!=0);
				dossier=y.c();
			}
			else
			{
				dossier=ecraseEtDossier.getString();
			}
			return new WDEntier(c.a(fichier,indice,fichierDansArchive,ecrase,dossier));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Insère un fichier dans une archive .ZIP
	 */
	public static WDEntier zipAjouteFichier(String archive, String fichier)
	{
		return zipAjouteFichier(archive, fichier, new WDEntier(2));
	}
	
	/**
	 * Description : Insère un fichier dans une archive .ZIP<br>
	 *     indiceOuFichierDansArchive : valeur numérique (indicateur booléen passé si non nul) ou nom du fichier dans l'archive<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipAjouteFichier(String archive, String fichier, WDObjet indiceOuFichierDansArchive)
	{
		WDContexte wdc = e.a(contextNames[6]);
		try {
			int nc=2;
			String fichierDansArchive="";
			if (indiceOuFichierDansArchive.isNumerique())
				nc=indiceOuFichierDansArchive.getInt();
			else
				fichierDansArchive=indiceOuFichierDansArchive.getString();
			return new WDEntier(c.b(archive, fichier, fichierDansArchive, nc!=0));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Insère tous les fichiers du répertoire dans une archive .ZIP, récursivement
	 */
	public static WDEntier zipAjouteRepertoire(String archive, String chemin)
	{
		return zipAjouteRepertoire(archive, chemin, true, new WDEntier(2));
	}
	
	/**
	 * Description : Insère tous les fichiers du répertoire dans une archive .ZIP
	 */
	public static WDEntier zipAjouteRepertoire(String archive, String dossier, boolean recursif)
	{
		return zipAjouteRepertoire(archive, dossier, recursif, new WDEntier(2));
	}
	
	/**
	 * Description : Insère tous les fichiers du répertoire dans une archive .ZIP<br>
	 *     recursif : VRAI si l'on effectue la récursivité sur les fichiers<br>
	 *     ncOuLongueurChemin : valeur numérique ou chemin passé tel quel<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipAjouteRepertoire(String archive, String dossier, boolean recursif, WDObjet ncOuLongueurChemin)
	{
		WDContexte wdc = e.a(contextNames[6]);
		try {
			String chemin="";
			if (ncOuLongueurChemin.isNumerique())
			{
				if (ncOuLongueurChemin.getInt()==16)// Valeur 16 : on passe le chemin absolu du dossier s'il existe
				{
					File f = y.o(dossier);
					if(f.exists())
						chemin=f.getAbsolutePath();
				}
			}else
				chemin=ncOuLongueurChemin.getString();
			return new WDEntier(c.a(archive, dossier, recursif, chemin));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}

	/**
	 * Description : Recherche un fichier dans une archive .ZIP
	 */
	public static WDEntier zipChercheFichier(String archive, String fichier)
	{
		return zipChercheFichier(archive, fichier, true, 1);
	}

	/**
	 * Description : Recherche un fichier dans une archive .ZIP
	 */
	public static WDEntier zipChercheFichier(String archive, String fichier, boolean option)
	{
		return zipChercheFichier(archive, fichier, option, 1);
	}

	/**
	 * Description : Recherche un fichier dans une archive .ZIP
	 */
	public static WDEntier zipChercheFichier(String archive, String fichier, boolean option, int depart)
	{
		WDContexte wdc = e.a(contextNames[8]);
		try {
			return new WDEntier(c.a(archive, fichier, option, depart));
		} finally {
			wdc.finExecFoncWL();
		}
	}

	/**
	 * Description : Crée une archive .ZIP
	 */
	public static WDEntier zipCree(String archive, String fichier)
	{
		return zipCree(archive, fichier, 0);
	}

	/**
	 * Description : Crée une archive .ZIP<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipCree(String archive, String fichier, int option)
	{
		WDContexte wdc = e.a(contextNames[2]);
		try {
			return new WDEntier(c.a(archive, fichier, option));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Ferme un fichier archive .ZIP<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipFerme(String archive)
	{
		WDContexte wdc = e.a(contextNames[14]);
		try {
			return new WDEntier(c.c(archive));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Ouvre un fichier archive .ZIP avec le mode d'accès par défaut
	 */
	public static WDEntier zipOuvre(String archive, String motpasse)
	{
		return zipOuvre(archive, motpasse, 3);
	}
	
	/**
	 * Description : Ouvre un fichier archive .ZIP<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipOuvre(String archive, String motpasse, int accesMode)
	{
		WDContexte wdc = e.a(contextNames[11]);
		try {
			return new WDEntier(c.a(archive, motpasse, accesMode, false));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Affecte la valeur du niveau de compression par défaut
	 */
	public static WDEntier zipNiveauCompression(String archive,int niveau)
	{
		WDContexte wdc = e.a(contextNames[15]);
		try {
			return new WDEntier(c.a(archive,niveau));
		} finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Extrait tous les fichiers d'une archive .ZIP dans le répertoire par défaut, avec écrasement
	 */
	public static WDEntier zipExtraitTout( String fichier )
	{	
		return zipExtraitTout(fichier,new WDChaine(y.c()));
	}
	
	/**
	 * Description : Extrait tous les fichiers d'une archive .ZIP<br>
	 *     ecraseEtDossier : valeur numérique (écrasement si non nul, répertoire par défaut) ou répertoire de destination<br>
	 * Valeur renvoyée : un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipExtraitTout( String fichier, WDObjet ecraseEtDossier)
	{	
		WDContexte wdc = e.a(contextNames[10]);
		try {
			boolean ecrase=true;
			String dossier="";
			if (ecraseEtDossier.isNumerique())
			{
				ecrase=(ecraseEtDossier.getInt()!=0);
				dossier=y.c();
			}
			else
			{
				dossier=ecraseEtDossier.getString();
			}
			return new WDEntier( c.a(fichier, ecrase , dossier ));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Extrait tous les fichiers d'une archive .ZIP ; le dernier paramètre est ignoré
	 */
	public static WDEntier zipExtraitTout(String fichier, WDObjet ecraseEtDossier, int indetermine)
	{
		return zipExtraitTout(fichier,ecraseEtDossier);
	}
	
	/**
	 * Description : Extrait une liste de fichiers d'une archive .ZIP dans le répertoire par défaut, avec écrasement
	 */
	public static WDEntier zipExtraitListeFichier(String fichier, String liste)
	{
		return zipExtraitListeFichier(fichier, liste, new WDChaine (y.c()));
	}
	
	/**
	 * Description : Extrait une liste de fichiers d'une archive .ZIP<br>
	 *     ecraseEtDossier : valeur numérique (écrasement si non nul, répertoire par défaut) ou répertoire de destination<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipExtraitListeFichier(String fichier, String liste, WDObjet ecraseEtDossier)
	{
		WDContexte wdc = e.a(contextNames[16]);
		try	{
			boolean ecrase=true;
			String dossier="";
			if (ecraseEtDossier.isNumerique())
			{
				ecrase=(ecraseEtDossier.getInt()!=0);
				dossier=y.c();
			}
			else
			{
				dossier=ecraseEtDossier.getString();
			}
			return new WDEntier(c.a(fichier,liste,dossier,ecrase));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Insère une liste de fichiers dans une archive .ZIP<br>
	 * Valeur renvoyée : un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipAjouteListeFichier( String archive, String chaine )
	{
		WDContexte wdc = e.a(contextNames[5]);
		try	{
			return new WDEntier( c.a(archive,chaine)) ;
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}
	
	
	/**
	 * Description : Retourne le message associé au code d'erreur passé en paramètre
	 */
	public static WDChaine zipMsgErreur(int code)
	{
		return new WDChaine(c.a(code));
	}
	
	
	/**
	 * Description : Compte le nombre de fichiers contenus dans une archive ZIP
	 */
	public static WDEntier zipNbFichier(String archive)
	{
		WDContexte wdc = e.a(contextNames[20]);
		try	{
			return new WDEntier(c.b(archive));
		} finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Retourne une liste des fichiers de l'archive
	 */
	public static WDChaine zipListeFichier(String archive)
	{
		WDContexte wdc = e.a(contextNames[19]);
		try	{
			return new WDChaine(c.d(archive));
		} finally {
			wdc.finExecFoncWL();
		}
	}
	
	/**
	 * Description : Supprime une liste de fichiers situés dans un fichier .ZIP<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipSupprimeListeFichier(String fichier, String liste)
	{
		WDContexte wdc = e.a(contextNames[17]);
		try {
			return new WDEntier(c.b(fichier,liste));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}


	/**
	 * Description : Supprime tous les éléments du fichier .ZIP<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipSupprimeTout(String fichier)
	{
		WDContexte wdc = e.a(contextNames[18]);
		try {
			return new WDEntier(c.e(fichier));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		}finally {
			wdc.finExecFoncWL();
		}
	}

	/**
	 * Description : Retourne la taille du fichier .ZIP
	 */
	public static WDEntier8 zipTaille(String fichier)
	{
		return zipTaille(fichier, false);
	}

	/**
	 * Description : Retourne la taille du fichier .ZIP
	 */
	public static WDEntier8 zipTaille(String fichier, boolean exact)
	{
		WDContexte wdc = e.a(contextNames[3]);
		try {
			return new WDEntier8(c.b(fichier,exact));
		} finally {
			wdc.finExecFoncWL();
		}
	}

	/**
	 * Description : Retourne la taille d'un fichier situé dans l'archive, désigné par son nom ou sa position
	 */
	public static WDEntier8 zipTailleFichier(String fichier, WDObjet nomOuIndex)
	{
		return zipTailleFichier(fichier, nomOuIndex, false);
	}

	/**
	 * Description : Retourne la taille d'un fichier situé dans l'archive, désigné par son nom ou sa position
	 */
	public static WDEntier8 zipTailleFichier(String fichier, WDObjet nomOuIndex, boolean exact)
	{
		WDContexte wdc = e.a(contextNames[3]);
		try {
			if (nomOuIndex.isNumerique())
				return new WDEntier8(c.a(fichier, nomOuIndex.getInt(),"",exact));
			else 
				return new WDEntier8(c.a(fichier, -1,nomOuIndex.getString(),exact));
		} finally {
			wdc.finExecFoncWL();
		}
	}

	/**
	 * Description : Renvoie le nom du fichier en cours de l'archive
	 */
	public static WDChaine zipFichierEnCours(String nomArchive) {
		WDContexte wdc = e.a(contextNames[9]);
		try {
			return new WDChaine(c.a(nomArchive));
		} finally {
			wdc.finExecFoncWL();
		}
	}

	/**
	 * Description : Retourne des informations sur un fichier de l'archive, désigné par son nom ou sa position
	 */
	public static WDChaine zipInfoFichier(String fichier, WDObjet nomOuIndex)
	{
		WDContexte wdc = e.a(contextNames[1]);
		try {
			if (nomOuIndex.isNumerique())
				return new WDChaine(c.a(fichier, nomOuIndex.getInt(), ""));
			else
				return new WDChaine(c.a(fichier,-1,nomOuIndex.getString()));
		} finally {
			wdc.finExecFoncWL();
		}
	}

	/**
	 * Description : Change le chemin d'un élément de l'archive, désigné par son nom ou sa position<br>
	 * Valeur renvoyée : Un code correspondant à l'erreur rencontrée
	 */
	public static WDEntier zipChangeChemin(String fichier, WDObjet nomOuIndex, String newname)
	{
		WDContexte wdc = e.a(contextNames[13]);
		try {
			if (nomOuIndex.isNumerique())
				return new WDEntier(c.a(fichier,nomOuIndex.getInt(),"",newname));
			else
				return new WDEntier(c.a(fichier,-1,nomOuIndex.getString(),newname));
		} catch (a e) {
			fr.pcsoft.wdjava.framework.exception.WDErreurManager.a(wdc, e.getMessage(), e.a());
			return new WDEntier(e.b());
		} finally {
			wdc.finExecFoncWL();
		}
	}
	
}
