import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * PlainPuzzleIcon
 * Similar to ImagePuzzleIcon, but with no images
**/
public  class PlainPuzzleIcon implements Icon {

	/** mylabel  represents an integer (or blank) **/
	protected String myLabel;

	/** mySize - size **/
	protected int mySize;

	/** Constructor
	 * @param labelStr - label
	 * @param size - size
	**/
	public PlainPuzzleIcon(String labelStr, int size) {
		// The label is compared with BLANK by equals, so a copy behaves the same as the constant.
		myLabel = new String(labelStr);
		mySize = size;
	}

	/** paintIcon
	 * @param comp - component where icons wants to be on
	 * @param g - graphics context used to draw
	 * @param  x - ignored
	 * @param  y - ignored
	**/
	public void paintIcon(Component comp, Graphics g, int x, int y) {
		// Painting sizes itself from the component's width, not from mySize.
		int userWidth = comp.getWidth();
		// use different colors if blank
		if (!myLabel.equals(PuzzleConsts.BLANK)) {
			// The blank tile swaps the two colors so it stands out.
			doPaint(g, Color.blue, Color.yellow, userWidth);
		}
		else {
			doPaint(g, Color.yellow, Color.blue, userWidth);
		}
	}

	/** do the paint
	 * @param g - graphics
	 * @param fg - foreground
	 * @param bg - background
	 * @param width - width
	**/
	private void doPaint(Graphics g, Color fg, Color bg, int width) {
		g.setColor(fg);
		g.fill3DRect(0, 0,
			width, width, true);
		g.setColor(bg);
		// The second rectangle is shifted by OFFSET, leaving a thin strip of the first color along
		// the top and left.
		g.fill3DRect(0+PuzzleConsts.OFFSET, 0+PuzzleConsts.OFFSET,
			width, width, true);
		g.setColor(Color.black);
		// The label starts just past the center: width 100 draws at 51, 51.
		g.drawString(myLabel, width/2+PuzzleConsts.OFFSET, width/2+PuzzleConsts.OFFSET);
	}

	/** getIconHeight
	**/
	public int getIconHeight() { return mySize; }

	/** getIconWidth
	**/
	public int getIconWidth() { return mySize; }
}
