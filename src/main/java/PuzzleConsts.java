/**
 * PuzzleConsts
**/
public class PuzzleConsts {
		/** empty space **/
	public static final String BLANK = " ";
	/** image size **/
	public static final int IMAGE_SIZE = 240;

	/** offset **/
	public static final int OFFSET = 1;
}
