/*
 * Runs the comparison as text: phrases are parsed into totals and their variants printed, then
 * each pair is checked for a shared total and its decompositions are listed, all collected by
 * Printer. makeTransfiguration handles two phrases at once and returns the text. main reads
 * phrases from standard input until "exit" and compares each with the one before it, printing and
 * resetting Printer after every line.
 */
package welbemex.core;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;

import welbemex.utils.Printer;

public class Transfiguration {

	public static String makeTransfiguration(String firstPhrase, String secondPhrase) {
		Printer.init();
		ParsedPhrase parsedPhrase1 = ParsedPhrase.makeParsedPhrase(firstPhrase);
		parsedPhrase1.printVariants();
		ParsedPhrase parsedPhrase2 = ParsedPhrase.makeParsedPhrase(secondPhrase);
		parsedPhrase2.printVariants();
		printData(parsedPhrase1, parsedPhrase2);
		return Printer.getText();
	}

	private static void printData(ParsedPhrase parsedPhrase1, ParsedPhrase parsedPhrase2) {
		boolean isNullTransfig = ParsedPhrase.testNullTransfig(parsedPhrase1, parsedPhrase2);
		Printer.println("------------------------");
		Printer
				.println(isNullTransfig ? "Есть нуль-трансфигурация"
						: "Нуль трансфигурации нет");
		Printer.println("------------------------");
		List<Decomposition> list = ParsedPhrase.getAllCompositionsAsList(parsedPhrase1, parsedPhrase2);
		sortDecompositions(list);
		printDecompositions(list);
	}

	private static void printDecompositions(List<Decomposition> list) {
		int i = 1;
		for (Decomposition decomposition : list) {
			Printer.print(i + ". ");
			printDecomposition(decomposition);
			// Prints at most nine entries, because i reaches 10 right after the ninth.
			if (++i == 10) {
				break;
			}
		}
	}

	private static void sortDecompositions(List<Decomposition> list) {
		Collections.sort(list, new Comparator<Decomposition>() {
			@Override
			public int compare(Decomposition o1, Decomposition o2) {
				// Sorts ascending by Decomposition size, so the smallest come first and survive
				// the nine-entry cut.
				return o1.size() - o2.size();
			}
		});
	}

	private static void printDecomposition(Decomposition decomposition) {
		for (Item item : decomposition.getLettersList()) {
			Printer.print(item.getFullName() + " " + item.getNumber() + " ");
		}
		
		Printer.print("[" + decomposition.getOperand1().getSumAsString() + " " + decomposition.getOperand2().getSumAsString() + ": " + decomposition.getDiff() + "]");
		Printer.println("");
	}

	public static void main(String[] args) {
		ParsedPhrase.initDictionary();
		// args[0] is not read; args[1] and args[2] name the input and output code pages.
		if(args.length > 1) {
			System.out.println("Input:"+args[1].trim());
			Printer.setInputCodePage(args[1].trim());
		}
		if(args.length > 2) {
			System.out.println("Output: "+args[2].trim());
			Printer.setOutputCodePage(args[2].trim());
		}
		Scanner sc = new Scanner(System.in);
		String stopWord = "exit";
		String incomingPhrase = "";
		ParsedPhrase prevParsedPhrase = null;
		Printer.setInputCodePage("UTF-8");
		while (true) {
			incomingPhrase = sc.nextLine();
			try {
	            // Re-encodes the line with the input code page and decodes it with the platform
	            // default charset. An unsupported name prints the stack trace and exits with
	            // status 1.
	            incomingPhrase = new String(incomingPhrase.getBytes(Printer.inputCodePage));
            } catch (UnsupportedEncodingException e) {
            	e.printStackTrace();
            	System.exit(1);
            }
			if (incomingPhrase.equals(stopWord)) {
				return;
			} else {
				ParsedPhrase parsedPhrase = ParsedPhrase.makeParsedPhrase(incomingPhrase);
				parsedPhrase.printVariants();
				if (prevParsedPhrase != null) {
					Printer.println("------------------------");
					printData(prevParsedPhrase, parsedPhrase);
				}
				// Kept so that the next line is compared with this one; the first line only prints
				// its variants.
				prevParsedPhrase = parsedPhrase;
			}
			System.out.println(Printer.getText());
			Printer.init();
		}
	}
}
