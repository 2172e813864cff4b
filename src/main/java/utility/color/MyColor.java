package utility.color;

import java.awt.Color;

/**
 * A Color with a name; the name is what a combo box shows.
 */
public class MyColor {
	private String name;
	private Color color;

	public MyColor(String name, Color color) {
		this.name = name;
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return name;
	}
}
