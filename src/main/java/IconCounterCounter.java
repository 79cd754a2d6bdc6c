import java.awt.Image;
import java.util.HashMap;

/**
 * Icon counter counter
 * Keeps track of number of icons of various sizes formed for
 * each given image, so that we can name each with the
 * corresponding location in the original image.
**/
public  class IconCounterCounter {

	/** Compute count **/
	public static int getCount(Image image) {
		// First call for an image returns 0 and each later call returns one more, so tiles of the
		// same image are numbered 0, 1, 2... in creation order.
		Counter count = (Counter) ourMap.get(image);
		if (count == null) {
			count = new Counter();
			// The count is never reset, so a second board built from the same image key would
			// continue past the last tile.
			ourMap.put(image, count);
		}
		else {
			count.incr();
		}
		return count.getValue();
	}

	/** TheMap. cache image along with its counter **/
	private static HashMap ourMap = new HashMap();

	/** Counter ADT - incr then get value **/
	private static class Counter {
		/** counter **/
		int myCount;

		/** init counter
		**/
		Counter() {
			myCount = 0;
		}

		/** incr **/
		void incr() {
			myCount++;
		}
		/** get value **/
		int getValue() {
			return myCount;
		}
	}

}
