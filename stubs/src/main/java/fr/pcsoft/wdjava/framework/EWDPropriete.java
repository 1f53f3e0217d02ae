// Stand-in for the generator's runtime, written for this project: the control properties a zone
// attribute can be bound to.
package fr.pcsoft.wdjava.framework;

public enum EWDPropriete {
	PROP_VALEUR
}
