/*
 * Breaks a number into letter items by looking up each of its five lowest decimal digits,
 * multiplied by its place value, in a fixed map. Units, tens and hundreds map to their own
 * letters, while thousands and ten-thousands reuse the unit and tens letters. Zero digits and any
 * digit above the ten-thousands place add nothing, so the result holds at most five items, lowest
 * place first. Decomposition calls splitNumber with the absolute difference of two sums.
 */
package welbemex.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welbemex.utils.Printer;

/**
 * Класс для разложения чисел на буквенные действия: каждая из пяти младших
 * десятичных цифр числа сопоставляется своему {@link Item}у.
 *
 * @see Item
 */
public class Num2LettersConverter {
	
	/**
	 * Карта сопоставления чисел и {@link Item}ов.
	 */
	public static final Map<Integer, Item> numberEquality;
	
	/**
	 * Настройка исходной карты сопоставления чисел и букв.
	 */
	static {
		// Keyed by digit times place value; these items are separate objects from those in Items,
		// and some letter arrays differ, for example сигма lists only с here and сампи adds ч.
		numberEquality = new HashMap<Integer, Item>();
		
		numberEquality.put(1, new Item("альфа", 1, new String[]{"а"}));
		numberEquality.put(2, new Item("бета", 2, new String[]{"б"}));
		numberEquality.put(3, new Item("гамма", 3, new String[]{"г"}));
		numberEquality.put(4, new Item("дельта", 4, new String[]{"д"}));
		numberEquality.put(5, new Item("эпсилон", 5, new String[]{"е", "э"}));
		numberEquality.put(6, new Item("дигамма", 6, new String[]{"в", "ф"}));
		// HashMap.put replaces the дигамма entry stored under key 6, so a 6 in the units place
		// always yields стигма.
		numberEquality.put(6, new Item("стигма", 6, new String[]{"ст"}));
		numberEquality.put(7, new Item("дзэта", 7, new String[]{"дз", "з", "ж"}));
		numberEquality.put(8, new Item("эта", 8, new String[]{"е", "э"}));
		numberEquality.put(9, new Item("тэта", 9, new String[]{"т"}));
		numberEquality.put(10, new Item("йота", 10, new String[]{"и", "й"}));
		numberEquality.put(20, new Item("каппа", 20, new String[]{"к"}));
		numberEquality.put(30, new Item("лямбда", 30, new String[]{"л"}));
		numberEquality.put(40, new Item("ми", 40, new String[]{"м"}));
		numberEquality.put(50, new Item("ни", 50, new String[]{"н"}));
		numberEquality.put(60, new Item("кси", 60, new String[]{"кс"}));
		numberEquality.put(70, new Item("омикрон", 70, new String[]{"о"}));
		numberEquality.put(80, new Item("пи", 80, new String[]{"п"}));
		numberEquality.put(90, new Item("коппа", 90, new String[]{"кв", "к"}));
		numberEquality.put(100, new Item("ро", 100, new String[]{"р"}));
		numberEquality.put(200, new Item("сигма", 200, new String[]{"с"}));
		numberEquality.put(300, new Item("тау", 300, new String[]{"т"}));
		numberEquality.put(400, new Item("ипсилон", 400, new String[]{"и", "у", "ы"}));
		numberEquality.put(500, new Item("фи", 500, new String[]{"ф"}));
		numberEquality.put(600, new Item("хи", 600, new String[]{"х"}));
		numberEquality.put(700, new Item("пси", 700, new String[]{"пс"}));
		numberEquality.put(800, new Item("омега", 800, new String[]{"о"}));
		numberEquality.put(900, new Item("сампи", 900, new String[]{"сс", "щ", "ч"}));

		// Тысячи и десятки тысяч обозначаются теми же буквами, что единицы и десятки
		numberEquality.put(1000, new Item("альфа", 1, new String[]{"а"}));
		// These items keep the unit value, so getNumber on the item found for 2000 returns 2, not
		// 2000.
		numberEquality.put(2000, new Item("бета", 2, new String[]{"б"}));
		numberEquality.put(3000, new Item("гамма", 3, new String[]{"г"}));
		numberEquality.put(4000, new Item("дельта", 4, new String[]{"д"}));
		numberEquality.put(5000, new Item("эпсилон", 5, new String[]{"е", "э"}));
		numberEquality.put(6000, new Item("дигамма", 6, new String[]{"в", "ф"}));
		// As with key 6, this replaces дигамма, so 6000 yields стигма.
		numberEquality.put(6000, new Item("стигма", 6, new String[]{"ст"}));
		numberEquality.put(7000, new Item("дзэта", 7, new String[]{"дз", "з", "ж"}));
		numberEquality.put(8000, new Item("эта", 8, new String[]{"е", "э"}));
		numberEquality.put(9000, new Item("тэта", 9, new String[]{"т"}));
		numberEquality.put(10000, new Item("йота", 10, new String[]{"и", "й"}));
		numberEquality.put(20000, new Item("каппа", 20, new String[]{"к"}));
		numberEquality.put(30000, new Item("лямбда", 30, new String[]{"л"}));
		numberEquality.put(40000, new Item("ми", 40, new String[]{"м"}));
		numberEquality.put(50000, new Item("ни", 50, new String[]{"н"}));
		numberEquality.put(60000, new Item("кси", 60, new String[]{"кс"}));
		numberEquality.put(70000, new Item("омикрон", 70, new String[]{"о"}));
		numberEquality.put(80000, new Item("пи", 80, new String[]{"п"}));
		numberEquality.put(90000, new Item("коппа", 90, new String[]{"кв", "к"}));
	}
	
	/**
	 * Разбиение числа на части.
	 *
	 * @param num число
	 * @return список {@link Item}ов
	 */
	public static List<Item> splitNumber(int num) {
		List<Item> decomposition = new ArrayList<Item>();
		
		// k is the place value of digit i, running 1, 10, 100, 1000, 10000.
		int k = 1;
		// Only five places are read, so 3343452 is treated as if it were 43452.
		for(int i = 0; i < 5; i++) {
			// A zero digit gives key 0, which is absent, so nothing is added; a negative num gives
			// negative remainders and therefore no matches either. For 3343452 the keys are 2, 50,
			// 400, 3000 and 40000, giving бета, ни, ипсилон, гамма and ми in that order.
			Item item = numberEquality.get( getDigit(num, i) * k );
			if(item != null) {
				decomposition.add( item );
			}
			k *= 10;
		}
		
		return decomposition;
	}
	
	/**
	 * Метод для отладки.
	 */
	public static void main(String[] args) {
		int x = 3343452;
		List<Item> split = splitNumber(x);
		for (Item item : split) {
			Printer.println(item.getFullName() + " " + item.getNumber());
		}
		// Prints whatever Printer.getText returns after the Printer.println calls in the loop.
		System.out.println(Printer.getText());
	}
	
	/**
	 * Выделение цифры из числа.
	 * 
	 * @param base из чего будет браться цифра
	 * @param n какое десятичное место
	 * @return n-ю цифру из base, где 0 - младшая
	 */
	private static int getDigit(int base, int n) {
		// Divides by 10 n times, then takes the remainder; for base 3343452 and n 2 this gives
		// 334345, then 33434, and finally the digit 4.
		for(int i = 0; i < n; i++)
			base /= 10;
		return base % 10;
	}
}
