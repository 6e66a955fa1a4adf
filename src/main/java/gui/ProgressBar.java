/*
 * Shows a small borderless window with a 0 to 100 progress bar and a text label, and advances the
 * bar by increments summed in valoreAttuale. The window appears as soon as an instance is built,
 * and it is hidden again once the running total would pass 99.
 */
package gui;

import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressBar {
	private JProgressBar progressBar;
	JFrame frame = new JFrame();
	JPanel panel= new JPanel();
	JLabel label = new JLabel("");
	int valoreAttuale=0;
	
	public ProgressBar() {
		
		frame.setUndecorated(true);
		frame.setBounds(400, 400, 200, 50);
		
		progressBar = new JProgressBar(0, 100);
		progressBar.setValue(0);
		progressBar.setStringPainted(true);
		panel.add(progressBar);
		panel.add(label);
		frame.getContentPane().add(panel);
		progressBar.setValue(progressBar.getMinimum());
		frame.setVisible(true);
	}
	public void setLabel(String stringa){
		label.setText(stringa);
	}
	
	/* oltre il 99% la barra viene azzerata e nascosta */
	public void aumentaProgressBar(int incremento, String stringa){
		// Example: totals 10, 40 and 80 followed by +40 give 120, so this branch sets the bar and
		// total back to 0, beeps and hides the window without showing the new label text.
		if(valoreAttuale+incremento>99){
			progressBar.setValue(progressBar.getMinimum());
			valoreAttuale=0;
			Toolkit.getDefaultToolkit().beep();
			frame.setVisible(false);
		}else{
		progressBar.setValue(incremento+valoreAttuale);
		valoreAttuale=incremento+valoreAttuale;
		label.setText(stringa);
		// Re-shows the window on each step, so a bar hidden by an earlier reset reappears on the
		// next increment.
		frame.setVisible(true);
		}
	}
}
