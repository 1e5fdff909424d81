/*
 * Two fixed tables of letter items, each pairing a Greek letter name and its numeric value with
 * the spellings that stand for it: one uses Cyrillic transliteration spellings, the other Greek
 * characters, and GreekParser hands the Greek table to Parser. Both are filled once in the static
 * initializer in ascending order of value, and they remain ordinary mutable ArrayLists behind
 * final public references. Values are not unique (дигамма and стигма both give 6), and neither are
 * spellings, so a single spelling can stand for several values.
 */
package welbemex.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Список {@link Item}ов (буквенных действий).
 * 
 * @see Item
 */
public class Items {
	
	/**
	 * Буквенные действия с кириллическими аналогами букв.
	 */
	public static final List<Item> TRANSLIT_LETTERS;
	
	/**
	 * Буквенные действия с греческими буквами.
	 */
	public static final List<Item> GREEK_LETTERS;
	
	/**
	 * Инициализация массивов.
	 */
	static {
		TRANSLIT_LETTERS = new ArrayList<Item>();
		
		TRANSLIT_LETTERS.add(new Item("альфа", 1, new String[]{"а"}));
		TRANSLIT_LETTERS.add(new Item("бета", 2, new String[]{"б"}));
		TRANSLIT_LETTERS.add(new Item("гамма", 3, new String[]{"г"}));
		TRANSLIT_LETTERS.add(new Item("дельта", 4, new String[]{"д"}));
		// е and э also belong to эта below, so either letter may count as 5 or as 8.
		TRANSLIT_LETTERS.add(new Item("эпсилон", 5, new String[]{"е", "э"}));
		TRANSLIT_LETTERS.add(new Item("дигамма", 6, new String[]{"в", "ф"}));
		// Spellings may be longer than one character, as ст, дз, кс, кв and пс are, so a match can
		// consume several characters.
		TRANSLIT_LETTERS.add(new Item("стигма", 6, new String[]{"ст"}));
		TRANSLIT_LETTERS.add(new Item("дзэта", 7, new String[]{"дз", "з", "ж"}));
		TRANSLIT_LETTERS.add(new Item("эта", 8, new String[]{"е", "э"}));
		TRANSLIT_LETTERS.add(new Item("тэта", 9, new String[]{"т"}));
		// и is shared with ипсилон (400), while й appears only here.
		TRANSLIT_LETTERS.add(new Item("йота", 10, new String[]{"и", "й"}));
		TRANSLIT_LETTERS.add(new Item("каппа", 20, new String[]{"к"}));
		TRANSLIT_LETTERS.add(new Item("лямбда", 30, new String[]{"л"}));
		TRANSLIT_LETTERS.add(new Item("ми", 40, new String[]{"м"}));
		TRANSLIT_LETTERS.add(new Item("ни", 50, new String[]{"н"}));
		TRANSLIT_LETTERS.add(new Item("кси", 60, new String[]{"кс"}));
		TRANSLIT_LETTERS.add(new Item("омикрон", 70, new String[]{"о"}));
		TRANSLIT_LETTERS.add(new Item("пи", 80, new String[]{"п"}));
		// к is shared with каппа, so a lone к may count as 20 or 90.
		TRANSLIT_LETTERS.add(new Item("коппа", 90, new String[]{"кв", "к"}));
		TRANSLIT_LETTERS.add(new Item("ро", 100, new String[]{"р"}));
		TRANSLIT_LETTERS.add(new Item("сигма", 200, new String[]{"с", "ш"}));
		// т also spells тэта, giving either 9 or 300.
		TRANSLIT_LETTERS.add(new Item("тау", 300, new String[]{"т"}));
		TRANSLIT_LETTERS.add(new Item("ипсилон", 400, new String[]{"и", "у", "ы"}));
		TRANSLIT_LETTERS.add(new Item("фи", 500, new String[]{"ф"}));
		TRANSLIT_LETTERS.add(new Item("хи", 600, new String[]{"х"}));
		TRANSLIT_LETTERS.add(new Item("пси", 700, new String[]{"пс"}));
		// о is shared with омикрон, giving either 70 or 800.
		TRANSLIT_LETTERS.add(new Item("омега", 800, new String[]{"о"}));
		TRANSLIT_LETTERS.add(new Item("сампи", 900, new String[]{"сс", "щ"}));
		
		// Holds the same names and values in the same order as the list above, 28 entries each, so
		// position i refers to the same letter name in both lists.
		GREEK_LETTERS = new ArrayList<Item>();
		
		GREEK_LETTERS.add(new Item("альфа", 1, new String[]{"α"}));
		GREEK_LETTERS.add(new Item("бета", 2, new String[]{"β"}));
		GREEK_LETTERS.add(new Item("гамма", 3, new String[]{"γ"}));
		GREEK_LETTERS.add(new Item("дельта", 4, new String[]{"δ"}));
		GREEK_LETTERS.add(new Item("эпсилон", 5, new String[]{"ε"}));
		// An empty letter array means no character in a Greek word can match this item. The same
		// holds for сампи; стигма matches ϛ, which TranslitRule gives a final з.
		GREEK_LETTERS.add(new Item("дигамма", 6, new String[]{}));
		GREEK_LETTERS.add(new Item("стигма", 6, new String[]{"ϛ"}));
		GREEK_LETTERS.add(new Item("дзэта", 7, new String[]{"ζ"}));
		GREEK_LETTERS.add(new Item("эта", 8, new String[]{"η"}));
		GREEK_LETTERS.add(new Item("тэта", 9, new String[]{"θ"}));
		GREEK_LETTERS.add(new Item("йота", 10, new String[]{"ι"}));
		GREEK_LETTERS.add(new Item("каппа", 20, new String[]{"κ"}));
		GREEK_LETTERS.add(new Item("лямбда", 30, new String[]{"λ"}));
		GREEK_LETTERS.add(new Item("ми", 40, new String[]{"μ"}));
		GREEK_LETTERS.add(new Item("ни", 50, new String[]{"ν"}));
		GREEK_LETTERS.add(new Item("кси", 60, new String[]{"ξ"}));
		GREEK_LETTERS.add(new Item("омикрон", 70, new String[]{"ο"}));
		GREEK_LETTERS.add(new Item("пи", 80, new String[]{"π"}));
		GREEK_LETTERS.add(new Item("коппа", 90, new String[]{"\u043a"}));
		GREEK_LETTERS.add(new Item("ро", 100, new String[]{"ρ"}));
		// Both the medial σ and the final ς count as 200.
		GREEK_LETTERS.add(new Item("сигма", 200, new String[]{"σ", "ς"}));
		GREEK_LETTERS.add(new Item("тау", 300, new String[]{"τ"}));
		GREEK_LETTERS.add(new Item("ипсилон", 400, new String[]{"υ"}));
		GREEK_LETTERS.add(new Item("фи", 500, new String[]{"φ"}));
		GREEK_LETTERS.add(new Item("хи", 600, new String[]{"χ"}));
		GREEK_LETTERS.add(new Item("пси", 700, new String[]{"ψ"}));
		GREEK_LETTERS.add(new Item("омега", 800, new String[]{"ω"}));
		GREEK_LETTERS.add(new Item("сампи", 900, new String[]{}));
		
	}
}
