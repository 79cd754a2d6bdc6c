import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Image factory
**/
public class ImageFactory {

	/** getImage
	 * @param fileName - name of file that holds image
	**/
	public static Image getImage(String fileName) {
		ImageIcon icon = new ImageIcon(fileName);
		return getImage(icon);
	}

	/** getImage
	 * @param url - file URL
	**/
	public static Image getImage(URL url) {
		ImageIcon icon = new ImageIcon(url);
		return getImage(icon);
	}

	/** getImage from resource within an object
	 * @param obj - object whose class manifest we use to name resource
	 * @param filename - filename
	**/
	public static Image getImage(Object obj, String filename) {
		// The resource name is resolved relative to the class of obj; an absent one gives no image.
		URL url = obj.getClass().getResource(filename);
		return (url == null) ? null : getImage(url);
	}

	/** getImage from Icon
	 * @param icon - icon whose image we retrieve
	**/
	private static Image getImage(ImageIcon icon) {
		Image originalImage = icon.getImage();
		// set to fixed size
		Image image = originalImage.getScaledInstance(PuzzleConsts.IMAGE_SIZE,
				PuzzleConsts.IMAGE_SIZE,
					Image.SCALE_REPLICATE);
		return image;
	}
}
