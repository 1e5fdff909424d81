package welbemex.core;

import java.util.List;

import welbemex.utils.Printer;

/**
 * Класс для парсинга слов на греческом.
 * <p>Если разбор не дал результата, исходное слово выводится через {@link Printer}.
 * 
 * @see Parser
 */
public class GreekParser extends Parser {
	
	/**
	 * Конструктор по умолчанию.
	 */
	public GreekParser() {
		super(Items.GREEK_LETTERS);
	}
	
	/**
	 * Разбирает подготовленное слово; при пустом результате печатает исходное слово.
	 */
	public List<Word> parseWord(String word, String preparedWord) {
		// Only the prepared form is parsed. The raw word is used only in the failure message.
		List<Word> words = parseWord(preparedWord);
		
		// On an empty result the raw word is printed after a space, and the empty list is still
		// returned.
		if(words.isEmpty())
			Printer.println(" " + word);
		
		return words;
	}

}
