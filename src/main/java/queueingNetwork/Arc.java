/*
 * A directed edge of the queueing network, given by the names of its start node and its end node.
 */
package queueingNetwork;

public class Arc {

	private String fromNode;
	private String toNode;

	public Arc(String fromNode, String toNode) {
		this.fromNode = fromNode;
		this.toNode = toNode;
	}

	public String getFromNode() {
		return fromNode;
	}

	public String getToNode() {
		return toNode;
	}
}
