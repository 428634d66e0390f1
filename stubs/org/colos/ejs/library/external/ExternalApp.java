// Stand-in for the simulation framework: an external application that a model may drive.
package org.colos.ejs.library.external;

public class ExternalApp {
  /** No external application runs here, so it has no initial conditions to reset. */
  public void resetIC() {
  }
}
