/*
 * Checks phrase parsing through the text gathered by Printer: the loaded dictionary passes its own
 * letter check, and a final з and с take their word-final Greek forms.
 */
package welbemex.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import welbemex.utils.Printer;

public class ParsedPhraseTest {

	@Test
	public void dictionarySelfCheckFindsNoUnknownLetter() {
		Printer.init();
		ParsedPhrase.initDictionary();
		ParsedPhrase.testDictionary();
		String text = Printer.getText();
		assertTrue(text.endsWith("Словарь загружен\nTest finished\n"));
		assertFalse(text.contains("Unknown letter"));
	}

	@Test
	public void finalZeIsReadAsStigmaAndFinalEsAsFinalSigma() {
		Printer.init();
		ParsedPhrase.makeParsedPhrase("мороз нос").printVariants();
		// 286 = 40 + 70 + 100 + 70 + 6, with stigma giving the last 6.
		assertTrue(Printer.getText().contains("\n286 μ ο ρ ο ϛ ми омикрон ро омикрон стигма \n"));
		assertTrue(Printer.getText().contains("\n320 ν ο ς ни омикрон сигма \n"));
	}
}
