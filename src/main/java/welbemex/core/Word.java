/*
 * A candidate reading of a word as a sequence of item letters, valued by the sum of its items'
 * numbers and ordered by that sum.
 */
package welbemex.core;

import java.util.ArrayList;

import welbemex.utils.Printer;

public class Word implements Comparable<Word> {
	private ArrayList<ItemAndLetter> letters = new ArrayList<ItemAndLetter>();

	public Word addLetter(ItemAndLetter letter) {
		Word word = new Word();
		// Copies the letter list so the new Word extends this one without changing it. Parse
		// branches that share a prefix therefore never see each other's letters.
		word.letters = (ArrayList<ItemAndLetter>) this.letters.clone();
		word.letters.add(letter);
		return word;
	}

	@Override
	public String toString() {
		return "Word [letters=" + letters + "]";
	}

	public int getSum() {
		int sum = 0;
		for (ItemAndLetter element : letters) {
			sum += element.getItem().getNumber();
		}
		return sum;
	}

	public void print() {
		Printer.print(getSum() + " ");
		for (ItemAndLetter element : letters) {
			Printer.print(element.getLetter());
			Printer.print(" ");
		}
		
		for (ItemAndLetter element : letters) {
			Printer.print(element.getItem().getFullName());
			Printer.print(" ");
		}
		Printer.println("");
	}

	public String getWord() {
		StringBuilder builder = new StringBuilder();
		for (ItemAndLetter element : letters) {
			builder.append(element.getLetter());
		}
		return builder.toString();
	}

	@Override
	public int compareTo(Word o) {
		return getSum() - o.getSum();
	}
}
