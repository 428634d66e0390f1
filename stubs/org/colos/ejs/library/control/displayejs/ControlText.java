// Stand-in for the simulation framework: a text in a drawing area, dragged by its position.
package org.colos.ejs.library.control.displayejs;

import java.awt.Font;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  private final InteractiveText text;

  public ControlText() {
    this(new InteractiveText());
  }

  private ControlText(InteractiveText text) {
    super(text);
    this.text = text;
  }

  @Override
  void dragged() {
    userChanged("x", text.x);
    userChanged("y", text.y);
  }

  /** The font is "Family,STYLE,size", STYLE one of Font's PLAIN, BOLD or ITALIC. */
  @Override
  void setOwn(String property, Object value) {
    if (property.equals("text")) text.text = (String) value;
    else if (property.equals("font")) {
      String[] parts = ((String) value).split(",");
      try {
        text.font = new Font(parts[0], Font.class.getField(parts[1].trim()).getInt(null), Integer.parseInt(parts[2].trim()));
      } catch (ReflectiveOperationException exc) {
        throw new IllegalArgumentException("No font style " + parts[1], exc);
      }
    }
  }
}
