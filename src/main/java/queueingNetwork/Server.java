/*
 * Describes a station by its name, quantity and scheduling-policy string. All three are set once
 * in the constructor and only read afterwards.
 */
package queueingNetwork;

public class Server {

	private String name;
	private int quantity;
	private String schedulingPolicy;

	public Server(String name, int quantity, String schedulingPolicy) {
		this.name = name;
		this.quantity = quantity;
		this.schedulingPolicy = schedulingPolicy;
	}

	public String getName() {
		return name;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getSchedulingPolicy() {
		return schedulingPolicy;
	}
}
