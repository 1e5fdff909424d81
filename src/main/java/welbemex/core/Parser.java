/*
 * Splits a word into every sequence of known letters drawn from a collection of items, and records
 * each complete split as a Word whose total is the sum of its items' numbers. parseWord drives the
 * recursion through generateWord and getItemAndLetterList and returns the parser's own list of
 * splits, sorted by total. testNullTransfig compares two parsers' results by shared totals.
 */
package welbemex.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import welbemex.utils.Printer;

public abstract class Parser {
	private List<Word> words = new ArrayList<Word>();
	private Collection<Item> items;

	public Parser(Collection<Item> items) {
		this.items = items;
	}

	public List<Word> parseWord(String word) {
		generateWord(new Word(), word, 0);
		Collections.sort(words);
		if (words.isEmpty()) {
			Printer.print(" " + word + " ");
		}
		return words;
	}

	/**
	 * Tries every item letter that prefixes the rest of the word and advances by that letter's
	 * length. With letters "a", "b" and "ab", the word "ab" yields two Words, a+b and ab. A
	 * position that no letter matches ends its branch without a Word.
	 */
	private void generateWord(Word prefix, String word, int index) {
		if (index != word.length()) {
			List<ItemAndLetter> itemAndLetterList = getItemAndLetterList(word
					.substring(index));
			for (ItemAndLetter itemAndLetter : itemAndLetterList) {
				generateWord(prefix.addLetter(itemAndLetter), word, index
						+ itemAndLetter.getLetter().length());
			}
		} else {
			words.add(prefix);
		}
	}

	public List<Integer> getSumList() {
		ArrayList<Integer> list = new ArrayList<Integer>();
		for(Word word : words) {
			list.add(word.getSum());
		}
		return list;
	}
	
	public static boolean testNullTransfig(Parser prevResult,
			Parser parser) {
		
		for(Word word: parser.words)
		{
			int sum = word.getSum();
			if (prevResult.getSumList().contains(sum)) {
				return true;
			}
		}
		return false;
	}

	List<ItemAndLetter> getItemAndLetterList(String keyString) {
		ArrayList<ItemAndLetter> list = new ArrayList<ItemAndLetter>();
		for (Item item : items) {
			String[] letters = item.getLetters();
			for (int i = 0; i < letters.length; i++) {
				if (keyString.startsWith(letters[i])) {
					list.add(new ItemAndLetter(item, letters[i]));
				}
			}
		}
		if (list.isEmpty()) {
			Printer.print("Unknown letter: " + keyString);
		}
		return list;
	}
}
