package welbemex.core;

import java.util.List;

/**
 * Разложение числа на буквенные действия.
 * 
 * @see ParsedPhrase.Sum
 */
public class Decomposition {
	
	/**
	 * Результат разложения.
	 */
	private List<Item> decomp;
	
	/**
	 * Первый операнд.
	 */
	private ParsedPhrase.Sum operand1;
	
	/**
	 * Второй операнд.
	 */
	private ParsedPhrase.Sum operand2;
	
	/**
	 * Модуль разности операндов.
	 */
	private int diff;
	
	
	/**
	 * Раскладывает модуль разности сумм операндов на буквенные действия.
	 * 
	 * @param sum1 первый операнд
	 * @param sum2 второй операнд
	 */
	public Decomposition(ParsedPhrase.Sum sum1, ParsedPhrase.Sum sum2) {
		operand1 = sum1;
		operand2 = sum2;
		
		// The difference is absolute, so swapping the operands gives the same diff. Example: sums
		// 120 and 45 give 75, which splits into [эпсилон (5), омикрон (70)], lowest digit first.
		diff = sum1.getSum() - sum2.getSum();
		if(diff < 0)
			diff = -diff;

		// Only the five lowest digits are used. A diff of 0 gives an empty list.
		decomp = Num2LettersConverter.splitNumber(diff);
	}
	
	public List<Item> getLettersList() {
		return decomp;
	}
	
	public ParsedPhrase.Sum getOperand1() {
		return operand1;
	}
	
	public ParsedPhrase.Sum getOperand2() {
		return operand2;
	}
	
	public int getDiff() {
		return diff;
	}
	
	public int size() {
		return decomp.size();
	}
}
