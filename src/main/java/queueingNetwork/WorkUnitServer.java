/*
 * A Server that also has a service time and its time unit. The constructor passes name, quantity
 * and policy on to Server and keeps the other two values itself.
 */
package queueingNetwork;

public class WorkUnitServer extends Server {

	private String timeUnits;
	private double serviceTime;

	public WorkUnitServer(String name, int quantity, String schedulingPolicy, String timeUnits, double serviceTime) {
		super(name, quantity, schedulingPolicy);
		this.timeUnits = timeUnits;
		this.serviceTime = serviceTime;
	}

	public String getTimeUnits() {
		return timeUnits;
	}

	public double getServiceTime() {
		return serviceTime;
	}
}
