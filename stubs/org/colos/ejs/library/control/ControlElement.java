// Stand-in for the simulation framework: an element of a view, whose properties are literals or
// names of the model's variables.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> NUMBERS = Set.of("x", "y", "sizex", "sizey", "stroke",
      "minimumX", "maximumX", "minimumY", "maximumY");
  private static final Set<String> BOOLEANS = Set.of("visible", "enabled", "exit", "resizable", "square");

  EjsControl control;
  protected final Map<String, Object> properties = new HashMap<>();
  private final Map<String, String> bound = new HashMap<>();

  /** The Swing or drawing object that shows this element. */
  public abstract Object getObject();

  /** Applies a property's value (a Double, a Boolean or a String) to the object. */
  protected abstract void set(String property, Object value);

  /** A value that is not a literal of its property's kind names a model variable and is bound to it. */
  public ControlElement setProperty(String property, String value) {
    Object literal = value;
    if (NUMBERS.contains(property)) {
      try {
        literal = Double.valueOf(value);
      } catch (NumberFormatException exc) {
        literal = null;
      }
    } else if (BOOLEANS.contains(property)) {
      literal = value.equals("true") || value.equals("false") ? Boolean.valueOf(value) : null;
    }
    if (literal != null) apply(property, literal);
    else {
      bound.put(property, value);
      control.bind(value, this);
    }
    return this;
  }

  void push(String variable, Object value) {
    bound.forEach((property, name) -> {
      if (name.equals(variable)) apply(property, value);
    });
  }

  private void apply(String property, Object value) {
    properties.put(property, value);
    set(property, value);
  }

  /** The user changed the property on the object: the variable bound to it takes the value. */
  protected void userChanged(String property, double value) {
    if (bound.containsKey(property)) control.userChanged(bound.get(property), value);
  }

  /** Runs the action that the property names, if any. */
  protected void act(String property) {
    if (properties.get(property) instanceof String) control.runAction((String) properties.get(property));
  }

  protected Object parentObject(Object name) {
    return control.getElement((String) name).getObject();
  }

  /** A colour's name, or "r,g,b[,a]". */
  protected static Color color(Object value) {
    String[] parts = ((String) value).split(",");
    try {
      if (parts.length == 1) return (Color) Color.class.getField(parts[0]).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + value, exc);
    }
    return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
        Integer.parseInt(parts[2].trim()), parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255);
  }

  /** "width,height" */
  protected static Dimension dimension(Object value) {
    String[] parts = ((String) value).split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }
}
