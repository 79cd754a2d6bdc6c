import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * ImagePuzzleIcon
 * Use a part of the original image (stored as part of
 * the icon) to fill buttons with icon on it.
**/
public class ImagePuzzleIcon extends ImageIcon {

	/** myCount **/
	protected int myCount;

	/** myX x coord of image start **/
	protected int myX;

	/** myY y coord of image start **/
	protected int myY;

	/** myLabel  represents integer (or blank) on this icon**/
	protected String myLabel;

	/** mySize - size **/
	protected int mySize;

	/** Constructor
	 * @param image - image whose (sub)icon we'll use
	 * @param labelStr - label
	 * @param div - number of divisions
	 **/
	public ImagePuzzleIcon(Image image, String labelStr, int div) {
		super(image);
		myLabel = labelStr;
		init(div);
	}

	/** init
	 * @param div - number of divisions
	**/
	private void init(int div) {
		// The order in which icons are built for this image decides which part of it this tile
		// shows.
		myCount = IconCounterCounter.getCount(getImage());
		mySize = PuzzleConsts.IMAGE_SIZE/div;
		int numPerLine = div;
		// With div 3, mySize is 80, and count 4 gives line 1, column 1, so the part starts at x
		// 80, y 80.
		int line = myCount/numPerLine;
		int column = myCount%numPerLine;
		// compute offsets
		myY = line*mySize;
		myX = column*mySize;
	}

	/** paintIcon
	 * @param comp - component on which we draw
	 * @param g - graphics under comp's paintComponent
	 * @param x - x coord for image's upper left corner
	 * @param y - y coord for image's upper left corner
	**/
	public void paintIcon(Component comp, Graphics g, int x, int y) {
		// The source square is stretched to the component's width both ways, and drawing starts at
		// 0,0.
		int userWidth = comp.getWidth();
			// if not blank
			if (!myLabel.equals(PuzzleConsts.BLANK)) {
				// image:
				// upper left and lower right points to specify rectangle
				// src: x, y = myX, myY  x2: x, y = myX + mySize, myY + mySize
				g.drawImage(getImage(), 0, 0, userWidth, userWidth,
					myX, myY, myX + mySize, myY + mySize, comp);
			}
			else {
				// color in our blank
				g.setColor(comp.getBackground());
				// ignore x and y
				g.fill3DRect(0, 0,
					userWidth+PuzzleConsts.OFFSET, userWidth+PuzzleConsts.OFFSET, true);
			}
	}

}
