/*
 * Holds a tree node for viewing: a type name, a text and an ordered list of children that addChild
 * appends and that are read back by position.
 */
package parser;

import java.util.LinkedList;
import java.util.List;

public class DefaultNode implements ViewerNode {

	private List<ViewerNode> children = new LinkedList<ViewerNode>();
	private String type, text;
	
	public DefaultNode(String type, String text) {
		this.type = type;
		this.text = text;
	}
	
	public void addChild(ViewerNode child){
		children.add(child);
	}
	
	@Override
	public ViewerNode getSubElement(int i) {
		// An index outside 0 to getNumSubElements() - 1 makes List.get throw
		// IndexOutOfBoundsException.
		return children.get(i);
	}

	@Override
	public int getNumSubElements() {
		return children.size();
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public String getName() {
		return type;
	}
	
	@Override
	public String toString(){
		String name = getName();
		String value = getText();
		// A null text, or a text equal to the name, prints the name alone; for example, type "ID"
		// with text "ID" gives "ID", while type "PLUS" with text "+" gives "PLUS +".
		if (name.equals(value) || value == null)
			return name;
		return name + " " + value; 
	}

}
