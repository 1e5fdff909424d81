package welbemex.core;

/**
 * Класс для хранения пары {@link Item} и буквы.
 * 
 * @see Item
 */
public class ItemAndLetter {
	
	/**
	 * The fields are package-private, so other classes in core can reassign them after
	 * construction.
	 */
	Item item;
	String letter;
	
	public Item getItem() {
		return item;
	}
	
	public String getLetter() {
		return letter;
	}

	public ItemAndLetter(Item item, String letter) {
		super();
		this.item = item;
		this.letter = letter;
	}
	
	//----------------------------- for Debug -----------------------------

	@Override
	public String toString() {
		return "ItemAndLetter [item=" + item + ", letter=" + letter + "]";
	}

}
