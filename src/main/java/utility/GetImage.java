/*
 * Builds AWT Images or Swing ImageIcons, either from a classpath resource found through a given
 * object's runtime class or from a ready URL. A missing resource prints a notice to standard error
 * and yields null instead of an exception, so callers must check for null.
 */
package utility;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class GetImage {
    public static Image createImage(Object source, final String path, final String description) {
        // A relative path is resolved against the package of source's runtime class, not of
        // GetImage; a leading slash starts from the classpath root.
        URL imgURL = source.getClass().getResource(path); 
        if (imgURL == null) {
            System.err.println("Resource not found: " + path);
            return null;
        } else {
            return (new ImageIcon(imgURL, description)).getImage();
        }
    }
    
    public static Image createImage(URL url, final String description) {
        if (url == null) {
            System.err.println("Resource not found");
            return null;
        } else {
            return (new ImageIcon(url, description)).getImage();
        }
    }
    
    public static ImageIcon createImageIcon(Object source, final String path, final String description) {
        URL imgURL = source.getClass().getResource(path); 
        if (imgURL == null) {
            System.err.println("Resource not found: " + path);
            return null;
        } else {
            return new ImageIcon(imgURL, description);
        }
    }
    
    public static ImageIcon createImageIcon(URL url, final String description) {
        if (url == null) {
            System.err.println("Resource not found");
            return null;
        } else {
            return new ImageIcon(url, description);
        }
    }
}
