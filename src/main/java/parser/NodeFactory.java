/*
 * Builds a viewer node from a type name and its text.
 */
package parser;

public interface NodeFactory {

	ViewerNode createNode(String type, String text);
	
}
