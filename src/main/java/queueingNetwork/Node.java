/*
 * Holds one queueing-network node in one of four typed slots. Only the WorkUnitServer slot has a
 * setter; the other three have just getters.
 */
package queueingNetwork;

public class Node {

	private Server server;
	private WorkUnitServer workUnitServer;
	private SourceNode sourceNode;
	private SinkNode sinkNode;

	public Server getServer() {
		return server;
	}

	public WorkUnitServer getWorkUnitServer() {
		return workUnitServer;
	}

	public void setWorkUnitServer(WorkUnitServer workUnitServer) {
		this.workUnitServer = workUnitServer;
	}

	public SourceNode getSourceNode() {
		return sourceNode;
	}

	public SinkNode getSinkNode() {
		return sinkNode;
	}
}
