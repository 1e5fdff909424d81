package welbemex.core;

import java.util.Arrays;

/**
 * Класс для хранения буквенного действия.
 */
public class Item {
	/**
	 * Полное имя.
	 */
	private String fullName;
	
	/**
	 * Число, соответствующее этому имени.
	 */
	private Integer number;

	/**
	 * Список эквивалентных букв.
	 */
	private String[] letters;

	/**
	 * @param fullName полное имя
	 * @param number число, соответствующее данному действию
	 * @param letters аналоги буквы
	 */
	public Item(String fullName, Integer number, String[] letters) {
		// The letters array is stored as given and returned as is by getLetters. Changing it
		// changes this Item everywhere it is shared.
		super();
		this.fullName = fullName;
		this.number = number;
		this.letters = letters;
	}

	/**
	 * @return полное имя
	 */
	public String getFullName() {
		return fullName;
	}

	/**
	 * @return число, соответствующее действию
	 */
	public Integer getNumber() {
		// The number need not be unique: дигамма and стигма both carry 6, and thousand-place items
		// in Num2LettersConverter also carry 1..9.
		return number;
	}

	/**
	 * @return буквы-аналоги
	 */
	public String[] getLetters() {
		return letters;
	}

	//----------------------------- for Debug -----------------------------
	
	/**
	 * Имплементация метода toString для использования при отладке.
	 */
	@Override
	public String toString() {
		return "Item [fullName=" + fullName + ", number=" + number
				+ ", letters=" + Arrays.toString(letters) + "]";
	}

	
}
