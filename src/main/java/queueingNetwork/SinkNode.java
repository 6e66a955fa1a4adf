/*
 * A sink of the network, known only by its name.
 */
package queueingNetwork;

public class SinkNode {

	private String name;

	public String getName() {
		return name;
	}
}
