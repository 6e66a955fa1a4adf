/*
 * Builds a queueing-network model from a flat list of processed nodes, then hands it to
 * ComposeXmlEQNM and keeps the produced XML text. Hosts, of type NODE, are tied to their devices
 * by parentId. Each CPU, DISK or TERMINAL child becomes a work-unit server named TYPE_child_host,
 * and arcs join devices that share a parent. DELAY entries become servers named DELAY_name, linked
 * to hosts through their getProcessedNodoCollegato lists. esisteNodoCPU reads the stored list, so
 * the field is assigned before the loops run.
 */
package transformation;

import java.util.ArrayList;

import processing.ProcessedNodo;
import processing.ProcessedNodoCollegato;

import queueingNetwork.Arc;
import queueingNetwork.Node;
import queueingNetwork.QueueingNetworkModel;
import queueingNetwork.WorkUnitServer;

public class ProcessingNodoToEQNM {

	/**
	 * Flat list of ProcessedNodo entries. Hosts and devices are related only through their id and
	 * parentId strings.
	 */
	private ArrayList processingNodoList;

	/**
	 * Holds the XML text from ComposeXmlEQNM once the constructor ends. Replacing the list later
	 * with the setter does not rebuild it.
	 */
	private String result = "";

	public String getResult() {
		return result;
	}

	public ProcessingNodoToEQNM(ArrayList processingNodoList) {

		// Must come before the loops, because esisteNodoCPU, called inside them, scans this field.
		this.processingNodoList = processingNodoList;

		QueueingNetworkModel queueingNetworkModel = new QueueingNetworkModel();
		
		/* FOR ITERA TuTTi I PROCESSINGNODO*/
		for (int i = 0; i < processingNodoList.size(); i++) {

			// Outer entry: a host when its type is NODE and a delay station when DELAY. Entries of
			// other types are only reached through the inner scans.
			ProcessedNodo processedNodo = (ProcessedNodo) processingNodoList
					.get(i);

			/* FOR ITERA TuTTi I PROCESSINGNODO */
			for (int j = 0; j < processingNodoList.size(); j++) {

				ProcessedNodo processedNodo1 = (ProcessedNodo) processingNodoList
						.get(j);

				/* IMPOSTO LA STAZIONE DI SERVIZIO */
				if (processedNodo.getSCtype().equals("NODE")) {

					// processedNodo1 is a device of this host. Example: host N1 with CPU c1 and
					// DISK d1 yields servers CPU_c1_N1 and DISK_d1_N1, and the arc endpoints below
					// rebuild those names the same way.
					if (processedNodo.getId().equals(
							processedNodo1.getParentId())) {

						// CPU
						if (processedNodo1.getSCtype().equals("CPU")) {

							// The three policy tests are mutually exclusive, so each CPU yields
							// exactly one server. FIFO maps to FCFS, ProcSharing maps to PS, and
							// any other policy string is passed through unchanged.
							if (processedNodo1.getPAschdPolicy().equals("FIFO")) {

								WorkUnitServer workUnitServer = new WorkUnitServer(
										"CPU_" + processedNodo1.getName() + "_"
												+ processedNodo.getName(),

										processedNodo1.getSCquantity(), "FCFS", processedNodo1.getSCtimeUnits(), processedNodo1.getSCserviceTime());

								Node node = new Node();
								node.setWorkUnitServer(workUnitServer);
								queueingNetworkModel.getListaNode().add(node);

							}

							
							if (processedNodo1.getPAschdPolicy().equals("ProcSharing")) {

								WorkUnitServer workUnitServer = new WorkUnitServer(
										"CPU_" + processedNodo1.getName() + "_"
												+ processedNodo.getName(),

										processedNodo1.getSCquantity(), "PS", processedNodo1.getSCtimeUnits(), processedNodo1.getSCserviceTime());

								Node node = new Node();
								node.setWorkUnitServer(workUnitServer);
								queueingNetworkModel.getListaNode().add(node);

							}
							if (!processedNodo1.getPAschdPolicy().equals("FIFO") && !processedNodo1.getPAschdPolicy().equals("ProcSharing")) {

								WorkUnitServer workUnitServer = new WorkUnitServer(
										"CPU_" + processedNodo1.getName() + "_"
												+ processedNodo.getName(),

										processedNodo1.getSCquantity(), processedNodo1.getPAschdPolicy(), processedNodo1.getSCtimeUnits(), processedNodo1.getSCserviceTime());

								Node node = new Node();
								node.setWorkUnitServer(workUnitServer);
								queueingNetworkModel.getListaNode().add(node);

							}

							
							// linko l'arco con il disco
							for (int k = 0; k < processingNodoList.size(); k++) {

								// Scans every entry for siblings of this CPU, meaning entries with
								// the same parentId. One arc is added per matching sibling, so two
								// disks give two arcs.
								ProcessedNodo processedNodo2 = (ProcessedNodo) processingNodoList
										.get(k);

								if (processedNodo2.getSCtype().equals("DISK")
										&& processedNodo1
												.getParentId()
												.equals(
														processedNodo2.getParentId())) {

									Arc arc = new Arc("CPU_"
											+ processedNodo1.getName() + "_"
											+ processedNodo.getName(), "DISK_"
											+ processedNodo2.getName() + "_"
											+ processedNodo.getName());

									queueingNetworkModel.getListaArc().add(arc);

								}
								// linko l'arco con il terminale
								if (processedNodo2.getSCtype().equals(
										"TERMINAL")
										&& processedNodo1
												.getParentId()
												.equals(
														processedNodo2
																.getParentId())) {

									Arc arc = new Arc("CPU_"
											+ processedNodo1.getName() + "_"
											+ processedNodo.getName(),

									"TERMINAL_" + processedNodo2.getName()
											+ "_" + processedNodo.getName());

									queueingNetworkModel.getListaArc().add(arc);

								}
								

								/*ricerco il delay collegato con il nodo*/
								for (int z = 0; z < processedNodo
										.getProcessedNodoCollegato().size(); z++) {

									// The delay check sits inside the scan over processedNodo2. It
									// adds an arc from the CPU to DELAY_name for each list entry
									// whose id equals a linked DELAY id, with no host suffix on
									// the delay name.
									ProcessedNodoCollegato processedNodoCollegato = (ProcessedNodoCollegato) processedNodo
											.getProcessedNodoCollegato().get(z);

									if (processedNodoCollegato.getSCtype()
											.equals("DELAY")
											&& processedNodoCollegato
													.getId()
													.equals(
															processedNodo2
																	.getId())) {

										Arc arc = new Arc("CPU_"
												+ processedNodo1.getName()
												+ "_" + processedNodo.getName(),

										"DELAY_" + processedNodo2.getName());

										queueingNetworkModel.getListaArc().add(
												arc);

									}

								}

							}

						}

						// DISK
						if (processedNodo1.getSCtype().equals("DISK")) {

							// Disks map only FIFO to FCFS. Every other policy, ProcSharing
							// included, is passed through as written.
							if (processedNodo1.getPAschdPolicy().equals("FIFO")) {

								WorkUnitServer workUnitServer = new WorkUnitServer(
										"DISK_" + processedNodo1.getName() + "_"
												+ processedNodo.getName(),

										processedNodo1.getSCquantity(), "FCFS", processedNodo1.getSCtimeUnits(), processedNodo1.getSCserviceTime());

								Node node = new Node();
								node.setWorkUnitServer(workUnitServer);
								queueingNetworkModel.getListaNode().add(node);

							} else {

								WorkUnitServer workUnitServer = new WorkUnitServer(
										"DISK_" + processedNodo1.getName() + "_"
												+ processedNodo.getName(),

										processedNodo1.getSCquantity(), processedNodo1.getPAschdPolicy(), processedNodo1.getSCtimeUnits(), processedNodo1.getSCserviceTime());

								Node node = new Node();
								node.setWorkUnitServer(workUnitServer);
								queueingNetworkModel.getListaNode().add(node);

							}

							// linko l'arco con la cpu
							for (int k = 0; k < processingNodoList.size(); k++) {

								ProcessedNodo processedNodo2 = (ProcessedNodo) processingNodoList
										.get(k);

								// Adds an arc back from the disk to each CPU sharing its parent.
								// Together with the CPU branch, a host with both devices gets arcs
								// in both directions.
								if (processedNodo2.getSCtype().equals("CPU")
										&& processedNodo1
												.getParentId()
												.equals(
														processedNodo2.getParentId())) {

									Arc arc = new Arc("DISK_"
											+ processedNodo1.getName() + "_"
											+ processedNodo.getName(), "CPU_"
											+ processedNodo2.getName() + "_"
											+ processedNodo.getName());

									queueingNetworkModel.getListaArc().add(arc);

								}
								
								
								/*ricerco il delay collegato con il nodo*/
								for (int z = 0; z < processedNodo
										.getProcessedNodoCollegato().size(); z++) {

									// A disk links to a delay only when no CPU shares its parent.
									// Otherwise the delay is reached through the arc added in the
									// CPU branch.
									ProcessedNodoCollegato processedNodoCollegato = (ProcessedNodoCollegato) processedNodo
											.getProcessedNodoCollegato().get(z);

									/*Se trovo un delay colegato al nodo collego con l'arco solo i nodi che non hanno
									*CPU come pegreno(come shells)
									*/
									if (processedNodoCollegato.getSCtype()
											.equals("DELAY")
											&& processedNodoCollegato
													.getId()
													.equals(
															processedNodo2
																	.getId())
								    && esisteNodoCPU(processedNodo1)==false) {

										Arc arc = new Arc("DISK_"
												+ processedNodo1.getName()
												+ "_" + processedNodo.getName(),

										"DELAY_" + processedNodo2.getName());

										queueingNetworkModel.getListaArc().add(
												arc);

									}

								}
								
							}

						}

						
						
						// TERMINAL
						if (processedNodo1.getSCtype().equals("TERMINAL")) {

							// Terminals always use the IS policy, whatever their own scheduling
							// policy is. They get outgoing arcs only to sibling CPUs.
							WorkUnitServer workUnitServer = new WorkUnitServer(
									"TERMINAL_" + processedNodo1.getName() + "_"
											+ processedNodo.getName(),

									processedNodo1.getSCquantity(), "IS", processedNodo1.getSCtimeUnits(), processedNodo1.getSCserviceTime());

							Node node = new Node();
							node.setWorkUnitServer(workUnitServer);
							queueingNetworkModel.getListaNode().add(node);

							// linko l'arco con la cpu
							for (int k = 0; k < processingNodoList.size(); k++) {

								ProcessedNodo processedNodo2 = (ProcessedNodo) processingNodoList
										.get(k);

								if (processedNodo2.getSCtype().equals("CPU")
										&& processedNodo1
												.getParentId()
												.equals(
														processedNodo2
																.getParentId())) {

									Arc arc = new Arc("TERMINAL_"
											+ processedNodo1.getName() + "_"
											+ processedNodo.getName(),

									"CPU_" + processedNodo2.getName()

									+ "_" + processedNodo.getName());

									queueingNetworkModel.getListaArc().add(arc);

								}

							}
						}
					}
				}
			}

			/* IMPOSTO LA STAZIONE DI RITARDO */
			if (processedNodo.getSCtype().equals("DELAY")){

				// The delay station is named only by its own name, which matches the DELAY_
				// targets built in the host branches. It always uses the IS policy.
				WorkUnitServer workUnitServer = new WorkUnitServer("DELAY_"
						+ processedNodo.getName(),

						processedNodo.getSCquantity(), "IS", processedNodo.getSCtimeUnits(), processedNodo.getSCserviceTime());

				Node node = new Node();
				node.setWorkUnitServer(workUnitServer);
				queueingNetworkModel.getListaNode().add(node);

				/* linko l'arco con il nodo */
				for (int j = 0; j < processingNodoList.size(); j++) {

					ProcessedNodo processedNodo1 = (ProcessedNodo) processingNodoList
							.get(j);

					/*
					 * ricerco il nodo collegato con il Delay
					 */
					for (int z = 0; z < processedNodo
							.getProcessedNodoCollegato().size(); z++) {

						ProcessedNodoCollegato processedNodoCollegato = (ProcessedNodoCollegato) processedNodo
								.getProcessedNodoCollegato().get(z);

						// A linked entry of type NODE identifies the host processedNodo1. That
						// entry's own type in the list is not checked here.
						if (processedNodoCollegato.getSCtype()
								.equals("NODE")
								&& processedNodoCollegato
										.getId().equals(
												processedNodo1.getId())) {

							/* linko l'arco con la CPU */
							for (int k = 0; k < processingNodoList.size(); k++) {
								ProcessedNodo processedNodo2 = (ProcessedNodo) processingNodoList
										.get(k);

								// Devices are found by a parentId equal to this host's id. The CPU
								// name gets the host's name as suffix so that it matches the
								// server named CPU_child_host.
								if (processedNodo2.getSCtype().equals("CPU")
										&& processedNodo1.getId().equals(
												processedNodo2.getParentId())) {

									Arc arc = new Arc(
											"DELAY_"+processedNodo.getName(),

									"CPU_" + processedNodo2.getName() + "_"
											+ processedNodo1.getName()
											);

									queueingNetworkModel.getListaArc().add(arc);

								}
								
								

								/* linko l'arco con il DISK */
								if (processedNodo2.getSCtype().equals(
										"DISK")
										&& processedNodo1.getId().equals(
												processedNodo2.getParentId()) && esisteNodoCPU(processedNodo2)==false) {

									// The disk gets an arc from the delay only when no CPU shares
									// its parent, the same rule used in the DISK branch.
									Arc arc = new Arc(
											"DELAY_"+processedNodo.getName(),

									"DISK_" + processedNodo2.getName() + "_"
											+ processedNodo1.getName()
											);

									queueingNetworkModel.getListaArc().add(arc);

								}
								

							}

						}

					}

				}

				

			}

		}

		/* LANCIO IL COMPOSE CHE CONTIENE IL QueueingModl */
		ComposeXmlEQNM res = new ComposeXmlEQNM(queueingNetworkModel);

		// Building ComposeXmlEQNM also writes EQNM.xml and opens it, so this constructor has those
		// file effects.
		result = res.getResult();

	}

	/*Serve per gestire le shell perchè se ho ad esempio un disco con la shell avrò una CPU padre e quindi il delay 
	*è linkato alla CPU e non al DISK, quindi ogni volta che devo collegare un DISK 
	*con il DELAY devo controllare se esiste un ndodo CPU
	*/
	public boolean esisteNodoCPU(ProcessedNodo processedNodo){
		
		// Returns true as soon as any CPU entry shares the given entry's parentId. A CPU that is
		// in the list always matches itself, so the check only tells something for non-CPU entries
		// such as disks.
		for (int j = 0; j < processingNodoList.size(); j++) {

			ProcessedNodo processedNodo2 = (ProcessedNodo) processingNodoList
			.get(j);
			if (processedNodo2.getSCtype().equals("CPU") && processedNodo.getParentId().equals(processedNodo2.getParentId())) {
				return true;
			}
		}
		
		// Also reached when the list is empty.
		return false;
		
	}
	
	public ArrayList getProcessingNodoList() {

		return processingNodoList;
	}

	/**
	 * Changes only what later esisteNodoCPU calls scan. The model and result are not rebuilt.
	 */
	public void setProcessingNodoList(ArrayList processingNodoList) {

		this.processingNodoList = processingNodoList;
	}

}
