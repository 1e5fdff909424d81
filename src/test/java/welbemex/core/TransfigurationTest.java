/*
 * Runs two console programs through their main methods, with standard input and output redirected
 * to memory, and matches the UTF-8 text they write. Transfiguration reads phrases until it gets
 * "exit" and compares each phrase with the one before it. Num2LettersConverter is run with empty
 * input.
 */
package welbemex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

import welbemex.utils.Printer;

public class TransfigurationTest {

	@Test
	public void consoleComparesEachPhraseWithThePreviousOne() throws Exception {
		// A line of spaces holds no word; it is read, not fatal.
		String out = runMain(Transfiguration.class, "дом\nвода\n   \nexit\n");
		assertTrue(out.contains("-------------------\nдом\n370 ο ι κ ο σ омикрон йота каппа омикрон сигма \n"));
		assertTrue(out.contains("вода\n225 ν ε ρ ο ни эпсилон ро омикрон \n1304 υ δ ω ρ"));
		assertTrue(out.contains("Нуль трансфигурации нет\n"));
		// The one two-letter decomposition comes first.
		assertTrue(out.contains("1. дельта 4 пси 700 [1304=1304 600=600: 704]\n2. "));
		// 370 − 225 = 145 = 5 + 40 + 100.
		assertTrue(out.contains(" эпсилон 5 ми 40 ро 100 [225=225 370=370: 145]\n"));
		// Each answer holds its own line only: the first is not printed again.
		assertEquals(out.indexOf("Словарь загружен"), out.lastIndexOf("Словарь загружен"));
		assertEquals(out.indexOf("\nдом\n"), out.lastIndexOf("\nдом\n"));
	}

	@Test
	public void numberSplitPrintsLetterActions() throws Exception {
		assertEquals("бета 2\nни 50\nипсилон 400\nгамма 3\nми 40\n\n", runMain(Num2LettersConverter.class, ""));
	}

	private static String runMain(Class<?> program, String input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Printer.init();
		// The streams are swapped before the call and restored in finally, so a program that
		// throws still leaves later tests with the real console; autoflush makes every println
		// reach the buffer.
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
			System.setOut(new PrintStream(bytes, true, "UTF-8"));
			program.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}
}
