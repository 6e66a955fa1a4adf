/*
 * Checks that each step adds to valoreAttuale and shows its label, so 10 then 30 gives 40. It then
 * checks that a further 60, reaching 100, resets the value to 0 and hides the frame.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProgressBarTest {

	@Test
	public void stepsAddUpAndAStepPast99ResetsAndHides() {
		ProgressBar bar = new ProgressBar();
		bar.aumentaProgressBar(10, "lettura");
		bar.aumentaProgressBar(30, "trasformazione");
		assertEquals(40, bar.valoreAttuale);
		assertEquals("trasformazione", bar.label.getText());
		assertTrue(bar.frame.isVisible());

		bar.aumentaProgressBar(60, "Fine");
		assertEquals(0, bar.valoreAttuale);
		assertFalse(bar.frame.isVisible());
	}
}
