// Stand-in for the generator's runtime, written for this project: an image, whose value is its
// image path.
package fr.pcsoft.wdjava.framework.ihm;

public class WDImage extends oc {
}
