/*
 * Lets viewers walk a tree by child index and read node labels.
 */
package parser;

/**
 * A node of the tree that the viewer shows.
 */
public interface ViewerNode {

	ViewerNode getSubElement(int i);

	int getNumSubElements();

	String getText();

	String getName();

}
