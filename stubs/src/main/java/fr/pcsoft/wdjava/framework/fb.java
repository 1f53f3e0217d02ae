// Stand-in for the generator's runtime, written for this project: the mark of a function family.
package fr.pcsoft.wdjava.framework;

public interface fb {
}
