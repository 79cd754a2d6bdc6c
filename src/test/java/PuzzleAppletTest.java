/*
 * Tests drive PuzzleApplet through its own Swing parts: start builds it with page parameters from
 * an overridden getParameter and calls init, and the helpers read the BorderLayout places (CENTER
 * board, NORTH undo button, SOUTH text field). Tile order is read from the buttons' action
 * commands. On a 3-division board the value 8 is the blank. writePicture runs once before every
 * test and writes the 3 x 3 squares picture that the picture and ImageFactory tests load.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PuzzleAppletTest
 * Starts the applet as its host does and plays it through its own buttons.
**/
public class PuzzleAppletTest {

	/** myPicture - 120 x 120 picture of 3 x 3 squares, beside the test classes **/
	private static File myPicture;

	/** colour of square k of the picture **/
	private static Color squareColor(int k) {
		// For k from 0 to 8 every channel stays within 0 to 255 and the nine colours differ, for
		// example k = 8 gives (224, 40, 31).
		return new Color(k * 28, 200 - k * 20, 255 - k * 28);
	}

	/** write the picture where getResource finds it **/
	@BeforeClass
	public static void writePicture() throws Exception {
		BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		for (int k = 0; k < 9; k++) {
			g.setColor(squareColor(k));
			// Square k sits at column k % 3 and row k / 3, so k = 5 fills x 80 to 119 and y 40 to
			// 79, matching tile values read row by row.
			g.fillRect(k % 3 * 40, k / 3 * 40, 40, 40);
		}
		// Turning the class-path root URL into a File needs that root to be a directory.
		myPicture = new File(new File(PuzzleAppletTest.class.getResource("/").toURI()), "squares.png");
		ImageIO.write(img, "png", myPicture);
	}

	/** start the applet with its page parameters, as its host does **/
	private static PuzzleApplet start(final String divisions, final String image) {
		// The subclass answers the two page parameters itself, so no AppletStub is set, and any
		// other name gets null.
		PuzzleApplet applet = new PuzzleApplet() {
			public String getParameter(String name) {
				return "divisions".equals(name) ? divisions : "image".equals(name) ? image : null;
			}
		};
		applet.init();
		return applet;
	}

	/** component at a place of the content pane **/
	private static Container part(PuzzleApplet applet, String place) {
		// The cast needs the content pane to use BorderLayout, and getLayoutComponent gives null
		// for an empty place.
		return (Container) ((BorderLayout) applet.getContentPane().getLayout()).getLayoutComponent(place);
	}

	/** tile values in the board's order **/
	private static String board(PuzzleApplet applet) {
		String retval = "";
		Container board = part(applet, BorderLayout.CENTER);
		for (int i = 0; i < board.getComponentCount(); i++) {
			retval += ((JButton) board.getComponent(i)).getActionCommand() + " ";
		}
		return retval.trim();
	}

	/** button of a tile value, on the board laid out at 300 x 300 **/
	private static JButton tile(PuzzleApplet applet, int value) {
		Container board = part(applet, BorderLayout.CENTER);
		// The applet is never shown, so without this size and layout the buttons keep zero size
		// and paint could not create its buffer.
		board.setSize(300, 300);
		board.doLayout();
		for (int i = 0; i < board.getComponentCount(); i++) {
			if (((JButton) board.getComponent(i)).getActionCommand().equals("" + value)) {
				return (JButton) board.getComponent(i);
			}
		}
		return null;
	}

	/** colour at x, y of a tile's icon painted for its button **/
	private static Color paint(JButton button, int x, int y) {
		// The icon is painted at the buffer's origin so that single pixels of what the button
		// shows can be read back.
		BufferedImage buffer = new BufferedImage(button.getWidth(), button.getWidth(), BufferedImage.TYPE_INT_RGB);
		button.getIcon().paintIcon(button, buffer.getGraphics(), 0, 0);
		return new Color(buffer.getRGB(x, y));
	}

	@Test
	public void startShowsBoardOfDivisionsWithUndoDisabled() {
		PuzzleApplet applet = start("3", null);
		assertEquals("0 1 2 3 4 5 6 7 8", board(applet));
		assertFalse(part(applet, BorderLayout.NORTH).isEnabled());
		// Divisions that are not a number still give a board, and the test expects 25 tiles.
		assertEquals(25, part(start("abc", null), BorderLayout.CENTER).getComponentCount());
	}

	@Test
	public void tileNextToBlankSwapsWithIt() {
		PuzzleApplet applet = start("3", null);
		// Tile 5 at index 5 sits directly above the blank at index 8 in a 3-wide row, so it moves,
		// and the text field shows the moved value.
		tile(applet, 5).doClick();
		assertEquals("5", ((JTextField) part(applet, BorderLayout.SOUTH)).getText());
		assertEquals("0 1 2 3 4 8 6 7 5", board(applet));
		assertTrue(part(applet, BorderLayout.NORTH).isEnabled());
		tile(applet, 2).doClick();
		assertEquals("0 1 8 3 4 2 6 7 5", board(applet));
		// 3 follows the blank's index 2 but starts the next row
		tile(applet, 3).doClick();
		tile(applet, 8).doClick();
		assertEquals("0 1 8 3 4 2 6 7 5", board(applet));
	}

	@Test
	public void undoTakesMovesBackUntilNoneIsLeft() {
		PuzzleApplet applet = start("3", null);
		tile(applet, 5).doClick();
		tile(applet, 2).doClick();
		JButton undo = (JButton) part(applet, BorderLayout.NORTH);
		// Undo reverses the latest move first and disables itself once no move is left.
		undo.doClick();
		assertEquals("0 1 2 3 4 8 6 7 5", board(applet));
		assertTrue(undo.isEnabled());
		undo.doClick();
		assertEquals("0 1 2 3 4 5 6 7 8", board(applet));
		assertFalse(undo.isEnabled());
	}

	@Test
	public void pictureTileShowsItsOwnSquare() {
		PuzzleApplet applet = start("3", "squares.png");
		for (int k = 0; k < 8; k++) {
			JButton button = tile(applet, k);
			// The centre of tile k's icon must carry square k's colour, so each tile shows its own
			// part of the scaled picture.
			assertEquals(squareColor(k), paint(button, button.getWidth() / 2, button.getWidth() / 2));
		}
		JButton blank = tile(applet, 8);
		// The blank shows no picture, because its centre matches the button's background.
		assertEquals(blank.getBackground().getRGB(), paint(blank, blank.getWidth() / 2, blank.getWidth() / 2).getRGB());
	}

	@Test
	public void plainTilesSwapColoursForTheBlank() {
		// Without init no page parameters are read, so the test sets the controller and builds a
		// 3-division model itself, and the null image gives plain icons.
		PuzzleApplet applet = new PuzzleApplet();
		applet.myControl = new PuzzleController();
		applet.doInitialize(new PuzzleModel(applet.myControl, 3), null);
		JButton numbered = tile(applet, 0);
		JButton blank = tile(applet, 8);
		assertTrue(numbered.getIcon() instanceof PlainPuzzleIcon);
		int w = numbered.getWidth();
		// A numbered tile is blue at the middle of its left edge and yellow a quarter in, and the
		// blank swaps the two colours.
		assertEquals(Color.blue, paint(numbered, 0, w / 2));
		assertEquals(Color.yellow, paint(numbered, w / 4, w / 4));
		assertEquals(Color.yellow, paint(blank, 0, w / 2));
		assertEquals(Color.blue, paint(blank, w / 4, w / 4));
	}

	@Test
	public void imageFactoryScalesPictureByNameAndUrl() throws Exception {
		// Both the path and URL overloads must scale the 120-pixel picture to IMAGE_SIZE on each
		// side.
		ImageIcon byName = new ImageIcon(ImageFactory.getImage(myPicture.getPath()));
		ImageIcon byUrl = new ImageIcon(ImageFactory.getImage(myPicture.toURI().toURL()));
		assertEquals(PuzzleConsts.IMAGE_SIZE, byName.getIconWidth());
		assertEquals(PuzzleConsts.IMAGE_SIZE, byName.getIconHeight());
		assertEquals(PuzzleConsts.IMAGE_SIZE, byUrl.getIconWidth());
		assertEquals(PuzzleConsts.IMAGE_SIZE, byUrl.getIconHeight());
	}
}
