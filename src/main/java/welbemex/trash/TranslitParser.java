/*
 * Subclass of Parser that only passes the item collection to its constructor.
 */
package welbemex.trash;

import java.util.Collection;

import welbemex.core.Item;
import welbemex.core.Parser;

public class TranslitParser extends Parser
{
	public TranslitParser(Collection<Item> allItems)
	{
		super(allItems);
	}

}
