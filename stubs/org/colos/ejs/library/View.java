// Stand-in for the simulation framework: what a simulation needs of its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** Reads every variable of the view into the model. */
  void read();

  /** Reads one variable of the view into the model. */
  void read(String variable);

  /** Pushes the model's variables into the view. */
  void propagateValues();

  /** Restores the elements, then shows the model's values. */
  void reset();

  /** Shows the model's values. */
  void update();

  ControlElement getElement(String name);
}
