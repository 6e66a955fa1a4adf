/*
 * A source of the network, known only by its name.
 */
package queueingNetwork;

public class SourceNode {

	private String name;

	public String getName() {
		return name;
	}
}
