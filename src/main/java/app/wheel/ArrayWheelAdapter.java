package app.wheel;

/**
 * The simple Array wheel adapter
 * 
 * @param <T>
 *            the element type
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	// items
	private T items[];
	// length
	private int maxLength;

	/**
	 * Constructor
	 * 
	 * @param items
	 *            the items
	 * @param maxLength
	 *            the max length
	 */
	public ArrayWheelAdapter(T items[], int maxLength) {
		this.items = items;
		this.maxLength = maxLength;
	}

	/**
	 * Constructor
	 * 
	 * @param items
	 *            the items
	 */
	public ArrayWheelAdapter(T items[]) {
		// A maxLength of -1 means no maximum was given; getMaximumLength returns it unchanged.
		this(items, -1);
	}

	@Override
	public String getItem(int index) {
		// An index out of range returns null instead of throwing. A null element within range
		// would throw on toString.
		if (index >= 0 && index < items.length) {
			return items[index].toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public int getMaximumLength() {
		return maxLength;
	}
}
