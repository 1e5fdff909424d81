/*
 * Builds the main window on the Swing event thread after loading the dictionary, finds its two
 * entry fields, button and text area by walking the component tree, and checks what the area shows
 * at each step. The area first holds the dictionary load log. A button click replaces it with a
 * comparison of the two phrases, and an action event on the second field runs the comparison
 * again. Each change to the components runs inside invokeAndWait, so the test thread reads the
 * area only after the event thread has finished.
 */
package welbemex;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import welbemex.core.ParsedPhrase;
import welbemex.utils.Printer;

/**
 * Drives the real window; needs a display (the README runs the tests under xvfb-run).
 */
public class GUIMainTest {
	/**
	 * Assigned on the event thread and read on the test thread; the return of invokeAndWait orders
	 * the write before the read.
	 */
	private GUIMain window;

	@Test
	public void buttonReplacesLoadLogWithComparison() throws Exception {
		Printer.init();
		ParsedPhrase.initDictionary();
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				window = new GUIMain();
				window.setVisible(true);
			}
		});
		final List<Component> found = new ArrayList<Component>();
		collect(window.getContentPane(), found);
		// These casts depend on the depth-first order collect produces: two text fields, then the
		// button, then the area.
		final JTextField entry1 = (JTextField) found.get(0);
		final JTextField entry2 = (JTextField) found.get(1);
		final JButton button = (JButton) found.get(2);
		final JTextArea area = (JTextArea) found.get(3);
		assertTrue(area.getText().startsWith("вино:κρασί,οίνος\n"));
		assertTrue(area.getText().endsWith("Словарь загружен\n"));

		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				// The surrounding spaces are dropped, since the output starts with the bare word.
				entry1.setText(" дом ");
				entry2.setText("мир");
				button.doClick();
			}
		});
		String text = area.getText();
		assertTrue(text.startsWith("-------------------\nдом\n370 ο ι κ ο σ омикрон йота каппа омикрон сигма \n600 σ π ι τ ι"));
		assertTrue(text.contains("мир\n181 ε ι ρ η ν η"));
		assertTrue(text.contains("Есть нуль-трансфигурация\n"));
		// Here 600 − 370 = 230 is written as лямбда 30 plus сигма 200. The first line's difference
		// of 0 is what the null-transfiguration message reports.
		assertTrue(text.contains("1. [600=600 600=600: 0]\n2. лямбда 30 сигма 200 [600=600 370=370: 230]\n"));

		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				entry2.setText("");
				entry2.postActionEvent();
			}
		});
		assertTrue(area.getText().contains("Нуль трансфигурации нет"));
		window.dispose();
	}

	/**
	 * Descends into every nested container but not into the matched components themselves, keeping
	 * the order in which getComponents lists them.
	 */
	private static void collect(Container container, List<Component> found) {
		for (Component component : container.getComponents()) {
			if (component instanceof JTextField || component instanceof JButton || component instanceof JTextArea) {
				found.add(component);
			} else if (component instanceof Container) {
				collect((Container) component, found);
			}
		}
	}
}
