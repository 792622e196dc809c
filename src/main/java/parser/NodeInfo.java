/*
 * Holds a node summary of type, optional text and child count, fixed at construction and printed
 * on one line.
 */
package parser;

public class NodeInfo {

	private String type, text;
	private int childCount;
	
	public NodeInfo(String type, String text, int childCount) {
		super();
		this.type = type;
		this.text = text;
		this.childCount = childCount;
	}

	public String getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public int getChildCount() {
		return childCount;
	}
	
	@Override
	public String toString(){
		String s = type;
		// For example, type "ID", text "x" and count 0 print "ID:x (0)"; with a null text the
		// colon part is dropped, giving "ID (0)".
		if (text != null) s += ":" + text;
		s += " (" + childCount + ")";
		return s;
	}
	
}
